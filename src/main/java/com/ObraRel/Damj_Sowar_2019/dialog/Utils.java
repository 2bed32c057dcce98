/*
 * Holds a trial flag and routes an exception's formatted stack trace to sout.
 */
package com.ObraRel.Damj_Sowar_2019.dialog;

import android.util.Log;

public class Utils {
	public static void sout(String string){
	}

	public static final boolean IS_TRIAL = false;

	public static void getErrors(Exception e){
		sout("Alex ::"+ Log.getStackTraceString(e));
	}
}
