/*
 * A toggle button bound to one Chord, showing the chord's name and background resource at 15sp
 * white text.
 */
package com.telredex.guitarforallsimulator.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.ToggleButton;

import com.telredex.guitarforallsimulator.model.Chord;

public class ChordBtnToggle extends ToggleButton{

	private Chord chord;
	public ChordBtnToggle(Context context) {
		super(context);
		setTextColor(Color.WHITE);
		// Chord names keep the model's case: the default button style would show "Cm" as "CM".
		setAllCaps(false);
	}

	public void setText(String text) {
		super.setText(text);
		// ToggleButton swaps its label to textOn or textOff whenever its state changes, so both
		// are set to the chord name to keep the label fixed.
		setTextOn(text);
		setTextOff(text);
	}
	
	public Chord getChord() {
		return chord;
	}

	public void setChord(Chord chord) {
		this.chord = chord;		
		setText(chord.getName());
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		setBackgroundResource(chord.getBgResId());
			
	}
	
	
	
}
