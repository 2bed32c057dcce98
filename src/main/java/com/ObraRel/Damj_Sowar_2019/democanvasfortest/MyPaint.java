/*
 * A Paint that can be saved through Java serialization and Parcel. Both formats write color, text
 * size, alignment code and alpha in that order. Before writing, the values are read from the Paint
 * itself, and the private fields are refreshed from Paint's getters. Restoring applies them back
 * onto the Paint and always turns anti-aliasing on. Text alignment is stored as an int code: LEFT
 * is 0, CENTER is 1 and RIGHT is 2.
 */
package com.ObraRel.Damj_Sowar_2019.democanvasfortest;

import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class MyPaint extends Paint implements Serializable, Parcelable {

	/**
	 * Mirrors of Paint state, used as the values written to and read from the stream or parcel.
	 */
	private int alignment;
	private int color;
	private float textSize;
    private int alpha;

	MyPaint() {
		super();
		super.setAntiAlias(true);
	}

	/**
	 * RIGHT maps to 2 and CENTER to 1. Anything else, including LEFT, maps to 0.
	 */
	static int alignmentCode(Paint paint) {
        Paint.Align align = paint.getTextAlign();
		if (align == Paint.Align.RIGHT)
			return 2;
		else if (align == Paint.Align.CENTER)
			return 1;
		else
			return 0;
	}

    /**
     * setColor also sets alpha from the color's top byte, and setAlpha then applies the saved
     * alpha. Alignment and alpha are read inside a try, so an exception there is printed and
     * leaves color and size already applied.
     */
    private MyPaint(Parcel in) {
        color = in.readInt();
        textSize = in.readFloat();
        super.setColor(color);
        super.setTextSize(textSize);
        super.setAntiAlias(true);
        try {
            alignment = in.readInt();
            super.setTextAlign(alignEnumValue(alignment));
            alpha = in.readInt();
            super.setAlpha(alpha);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Paint's copy constructor copies the drawing state. The cached fields are then copied, and
	 * alignment is recomputed from the other paint's actual text align.
	 */
	MyPaint(MyPaint other) {
		super(other);
		color = other.color;
		textSize = other.textSize;

		alignment = alignmentCode(other);
		this.setTextAlign(alignEnumValue(alignment));
        super.setAntiAlias(true);
	}

	/**
	 * Inverse of alignmentCode. Any code other than 1 or 2 falls back to LEFT, so 7 gives LEFT.
	 */
	private static Paint.Align alignEnumValue(int code) {
		Paint.Align align = Paint.Align.LEFT;
		if (code == 2)
			align = Paint.Align.RIGHT;
		else if (code == 1)
			align = Paint.Align.CENTER;
		return align;
	}


	/**
	 * Paint isn't Serializable, so its no-arg constructor runs first and gives default settings.
	 * The default fields come next, and the explicit ints and floats after them overwrite the
	 * state.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
    ClassNotFoundException {
		in.defaultReadObject();
		color = in.readInt();
		textSize = in.readFloat();
		super.setColor(color);
		super.setTextSize(textSize);
        super.setAntiAlias(true);
        try {
            alignment = in.readInt();
            super.setTextAlign(alignEnumValue(alignment));
            alpha = in.readInt();

            super.setAlpha(alpha);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		// The default fields are written before being refreshed below. Only the explicit values
		// that follow are applied on read.
		out.defaultWriteObject();
		color = super.getColor();
		textSize = super.getTextSize();
		alignment = alignmentCode(this);

		out.writeInt(color);
		out.writeFloat(textSize);
		out.writeInt(alignment);
		// Alpha is written straight from getAlpha. The alpha field itself is not updated here,
		// unlike in writeToParcel.
		out.writeInt(super.getAlpha());
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match MyPaint(Parcel): color, text size, alignment code, alpha.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        color = super.getColor();
        textSize = super.getTextSize();
        alignment = alignmentCode(this);
        alpha = super.getAlpha();

        dest.writeInt(color);
        dest.writeFloat(textSize);
        dest.writeInt(alignment);
        dest.writeInt(alpha);

    }

    public static final Parcelable.Creator<MyPaint> CREATOR
            = new Parcelable.Creator<MyPaint>() {
        public MyPaint createFromParcel(Parcel in) {
            return new MyPaint(in);
        }

        public MyPaint[] newArray(int size) {
            return new MyPaint[size];
        }
    };
}
