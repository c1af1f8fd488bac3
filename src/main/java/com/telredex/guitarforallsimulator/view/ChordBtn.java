package com.telredex.guitarforallsimulator.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.Button;

import com.telredex.guitarforallsimulator.model.Chord;

public class ChordBtn extends Button{

	private Chord chord;
	
	public ChordBtn(Context context) {
		super(context);
		setTextColor(Color.WHITE);
		// Chord names keep the model's case: the default button style would show "Cm" as "CM".
		setAllCaps(false);
	}

	public void setText(String text) {
		super.setText(text);
	}
	
	public Chord getChord() {
		return chord;
	}

	/**
	 * The chord must not be null. Text size and background are reset on every call, so a reused
	 * button takes on the new chord.
	 */
	public void setChord(Chord chord) {
		this.chord = chord;
		
		setText(chord.getName());
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		setBackgroundResource(chord.getBgResId());
			
	}
	
	

}
