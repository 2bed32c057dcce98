/*
 * The nine Matrix values, in getValues order, are the only persisted state in both formats.
 * Parcels carry them as one float array, and Java serialization writes them after the default
 * fields.
 */
package com.ObraRel.Damj_Sowar_2019.democanvasfortest;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

//This class exists so that we can make something that functions like a Matrix but implements Serializable, Parcelable and lets us get and set the values.
public class MyMatrix extends Matrix implements Serializable, Parcelable{

	public MyMatrix(Matrix inMatrix){
		super(inMatrix);
	}

    /**
     * Reads exactly nine floats, the array writeToParcel writes. The writer and reader must keep
     * the same count and order.
     */
    public MyMatrix(Parcel in) {
        float[] data = new float[9];
        in.readFloatArray(data);
        super.setValues(data);
    }

    /**
     * Leaves the identity matrix that Matrix starts with.
     */
    public MyMatrix() {

    }

    /**
     * Matrix is not Serializable, so deserialization first runs Matrix's no-arg constructor,
     * giving identity. This method then overwrites the state with the stored nine values.
     */
    private void readObject(ObjectInputStream in) throws IOException,
    ClassNotFoundException {
		in.defaultReadObject();
        super.setValues((float[]) in.readObject());

	}

	/**
	 * The values go after the default fields, and readObject reads them in that order.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
        float[] data = new float[9];
        super.getValues(data);
        out.writeObject(data);
	}

    public static final Parcelable.Creator<MyMatrix> CREATOR
            = new Parcelable.Creator<MyMatrix>() {
        public MyMatrix createFromParcel(Parcel in) {
            return new MyMatrix(in);
        }

        public MyMatrix[] newArray(int size) {
            return new MyMatrix[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        float[] data = new float[9];
        super.getValues(data);
        dest.writeFloatArray(data);
    }
}
