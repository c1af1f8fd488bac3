/*
 * Shows a list of chords as ChordBtn views and reports a click on any of them to one
 * ChordChangeListener. getView reuses a recycled button when given one, binds it to the chord at
 * that position, and makes this adapter its click handler. onClick then reads the chord back from
 * the clicked button; if no listener is set, the exception is caught and the click does nothing.
 */
package com.telredex.guitarforallsimulator.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telredex.guitarforallsimulator.model.Chord;

import java.util.List;

public class ChordAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;
	private ChordChangeListener chordChangeListener;

	public ChordChangeListener getChordChangeListener() {
		return chordChangeListener;
	}

	public void setChordChangeListener(ChordChangeListener chordChangeListener) {
		this.chordChangeListener = chordChangeListener;
	}

	private List<Chord> chords;

	public ChordAdapter(Context context, List<Chord> chords) {
		super();
		this.chords = chords;
		this.context = context;		
		
	}

	@Override
	public int getCount() {
		return chords.size();
	}

	@Override
	public Chord getItem(int position) {
		return chords.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The item id is just the list position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View btn = convertView;
		
		if(btn == null){
			btn = new ChordBtn(context);
		}
		// recycled views must show the chord of the current position
		((ChordBtn) btn).setChord(getItem(position));
		
		// The same adapter instance handles clicks for every button, so onClick has to find the
		// chord from the view.
		btn.setOnClickListener(this);
	
		
		return btn;
	}

	@Override
	public void onClick(View v) {
		try {
			// The chord comes from the button, not a position, so it is whatever chord the button
			// last displayed.
			Chord chord = ((ChordBtn)v).getChord();
			chordChangeListener.onChordChange(chord);
		} catch (Exception e) {
		}
		
		
	}
	
	
}
