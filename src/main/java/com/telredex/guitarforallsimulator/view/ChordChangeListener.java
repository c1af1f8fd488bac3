/*
 * A callback that receives a selected chord; ChordsLeftPanel passes null when its selection is
 * cleared.
 */
package com.telredex.guitarforallsimulator.view;

import com.telredex.guitarforallsimulator.model.Chord;

public interface ChordChangeListener {
	public void onChordChange(Chord chord);
}
