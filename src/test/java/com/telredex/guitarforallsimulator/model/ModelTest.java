/*
 * Checks the model's data with plain JUnit, without Robolectric: every chord has six notes, each
 * note is muted or has a sound on every guitar, and the initial panel holds the plain major and
 * minor chords in order.
 */
package com.telredex.guitarforallsimulator.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class ModelTest {

    private final Model model = Model.getInstance();

    @Test
    public void everyChordNoteIsMutedOrHasASoundOnEachGuitar() {
        List<Chord> chords = new ArrayList<>(model.getAllChords());
        // The open chord is added so that C.OPEN is checked too; 35 model chords plus open make
        // 36.
        chords.add(new Chord("open", C.OPEN, 0));
        assertEquals(36, chords.size());
        for (Guitar guitar : model.getGuitars()) {
            // The play screen loads exactly these notes from each guitar's map.
            assertEquals(new HashSet<>(Arrays.asList(C.DEFAULT_NOTES)), guitar.getSounds().keySet());
            for (Chord chord : chords) {
                assertEquals(chord.getName(), 6, chord.getNotes().length);
                for (String note : chord.getNotes()) {
                    assertTrue(chord.getName() + " " + note + " on " + guitar.getTitle(),
                            note == C.Z || guitar.getSounds().get(note) != null);
                }
            }
        }
    }

    @Test
    public void theChordsShownAtFirstAreThePlainMajorAndMinorOnes() {
        List<String> names = new ArrayList<>();
        for (Chord chord : model.getCurrentChords()) {
            names.add(chord.getName());
        }
        assertEquals(Arrays.asList("C", "Cm", "D", "Dm", "E", "Em", "F", "Fm", "G", "Gm", "A", "Am", "B", "Bm"),
                names);
        // The initial panel list holds N_CHORDS chords, here the 14 names above.
        assertEquals(Model.N_CHORDS, names.size());
    }
}
