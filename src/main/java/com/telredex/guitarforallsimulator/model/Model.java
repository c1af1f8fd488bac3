/*
 * A single Model instance is built eagerly when the class loads, and getInstance returns it. Its
 * constructor creates three guitars, each tied to one sound table from C and given its own string
 * drawables or spacing. It then adds 35 chords, five per root with one background colour per root,
 * and copies the plain ones into currentChords. Both lists hold the same Chord objects, and the
 * getters return the live lists and array, so callers that change them change the shared model
 * state.
 */
package com.telredex.guitarforallsimulator.model;

import com.telredex.guitarforallsimulator.R;

import java.util.ArrayList;
import java.util.List;

public class Model {
    /**
     * N_CHORDS is a compile-time constant, so it is already set when the static instance below is
     * created. It is only the starting capacity of currentChords; the list can still grow past it.
     */
    public static final int N_CHORDS = 14;
    private static Model ourInstance = new Model();

    public static Model getInstance() {
        return ourInstance;
    }

    /**
     * The slot indices fix the order: 0 acoustic, 1 Stratocaster, 2 Les Paul. setGuitars can
     * replace the whole array without any check on its length.
     */
    private Guitar[] guitars = new Guitar[3];
    private List<Chord> currentChords = new ArrayList<>(N_CHORDS);
    private List<Chord> allChords = new ArrayList<>();



    private Model() {
        guitars[0] = new Guitar(R.drawable.acoustic_r, "Acoustic Guitar", R.drawable.deck_acoustic, C.AC_GUITAR);
        // Only the acoustic guitar swaps in bronze string drawables; the other two keep Guitar's
        // default set.
        guitars[0].setStringsRes(new int[]{
                R.drawable.bronze_string_1,
                R.drawable.bronze_string_2,
                R.drawable.bronze_string_3,
                R.drawable.bronze_string_4,
                R.drawable.bronze_string_5,
                R.drawable.bronze_string_6,
        });
        guitars[0].setSpaces(2.2f, 2.2f);

        guitars[1] = new Guitar(R.drawable.stratocaster_r, "Stratocaster", R.drawable.deck_stratocaster, C.STRAT);
        guitars[1].setSpaces(2.35f, 2.35f);

        guitars[2] = new Guitar(R.drawable.lespaul_r, "Les Paul", R.drawable.deck_les_paul, C.LES_PAUL);
        guitars[2].setSpaces(2.35f, 2.35f);


        // Chords are added root by root, five per root, and all chords of one root share one
        // background drawable. Adding a root means adding its five entries here.
        allChords.add(new Chord("C", C.C, R.drawable.chord_btn_bg_blue));
        allChords.add(new Chord("Cm", C.Cm, R.drawable.chord_btn_bg_blue));
        allChords.add(new Chord("C7", C.C7, R.drawable.chord_btn_bg_blue));
        allChords.add(new Chord("Cm7", C.Cm7, R.drawable.chord_btn_bg_blue));
        allChords.add(new Chord("Csus", C.Csus, R.drawable.chord_btn_bg_blue));

        allChords.add(new Chord("D", C.D, R.drawable.chord_btn_bg_orange));
        allChords.add(new Chord("Dm", C.Dm, R.drawable.chord_btn_bg_orange));
        allChords.add(new Chord("D7", C.D7, R.drawable.chord_btn_bg_orange));
        allChords.add(new Chord("Dm7", C.Dm7, R.drawable.chord_btn_bg_orange));
        allChords.add(new Chord("Dsus", C.Dsus, R.drawable.chord_btn_bg_orange));

        allChords.add(new Chord("E", C.E, R.drawable.chord_btn_bg_green));
        allChords.add(new Chord("Em", C.Em, R.drawable.chord_btn_bg_green));
        allChords.add(new Chord("E7", C.E7, R.drawable.chord_btn_bg_green));
        allChords.add(new Chord("Em7", C.Em7, R.drawable.chord_btn_bg_green));
        allChords.add(new Chord("Esus", C.Esus, R.drawable.chord_btn_bg_green));

        allChords.add(new Chord("F", C.F, R.drawable.chord_btn_bg_teal));
        allChords.add(new Chord("Fm", C.Fm, R.drawable.chord_btn_bg_teal));
        allChords.add(new Chord("F7", C.F7, R.drawable.chord_btn_bg_teal));
        allChords.add(new Chord("Fm7", C.Fm7, R.drawable.chord_btn_bg_teal));
        allChords.add(new Chord("Fsus", C.Fsus, R.drawable.chord_btn_bg_teal));

        allChords.add(new Chord("G", C.G, R.drawable.chord_btn_bg_yellow));
        allChords.add(new Chord("Gm", C.Gm, R.drawable.chord_btn_bg_yellow));
        allChords.add(new Chord("G7", C.G7, R.drawable.chord_btn_bg_yellow));
        allChords.add(new Chord("Gm7", C.Gm7, R.drawable.chord_btn_bg_yellow));
        allChords.add(new Chord("Gsus", C.Gsus, R.drawable.chord_btn_bg_yellow));

        allChords.add(new Chord("A", C.A, R.drawable.chord_btn_bg_magenta));
        allChords.add(new Chord("Am", C.Am, R.drawable.chord_btn_bg_magenta));
        allChords.add(new Chord("A7", C.A7, R.drawable.chord_btn_bg_magenta));
        allChords.add(new Chord("Am7", C.Am7, R.drawable.chord_btn_bg_magenta));
        allChords.add(new Chord("Asus", C.Asus, R.drawable.chord_btn_bg_magenta));

        allChords.add(new Chord("B", C.B, R.drawable.chord_btn_bg_red));
        allChords.add(new Chord("Bm", C.Bm, R.drawable.chord_btn_bg_red));
        allChords.add(new Chord("B7", C.B7, R.drawable.chord_btn_bg_red));
        allChords.add(new Chord("Bm7", C.Bm7, R.drawable.chord_btn_bg_red));
        allChords.add(new Chord("Bsus", C.Bsus, R.drawable.chord_btn_bg_red));

        // Only plain major and minor chords are shown at first
        for (Chord chord : allChords) {
            // This is a name test: it drops any name containing "7", "maj" or "sus". Of the 35
            // names, 14 remain (C, Cm, D, Dm, E, Em, F, Fm, G, Gm, A, Am, B, Bm), which matches
            // N_CHORDS. None of the current names contains "maj", so that test removes nothing.
            if (!chord.getName().contains("7") && !chord.getName().contains("maj") && !chord.getName().contains("sus")) {
                currentChords.add(chord);
            }
        }
    }

    /**
     * Returns the live list, not a copy, so adding or removing chords here changes the model for
     * every caller.
     */
    public List<Chord> getCurrentChords() {
        return currentChords;
    }

    public List<Chord> getAllChords() {
        return allChords;
    }

    public Guitar[] getGuitars() {
        return guitars;
    }

    public void setGuitars(Guitar[] guitars) {
        this.guitars = guitars;
    }

}
