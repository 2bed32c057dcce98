/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.ObraRel.Damj_Sowar_2019.Utility;

public abstract class UtilityBase  {
}
