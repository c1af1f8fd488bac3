/*
 * Holds the fixed sound tables and chord shapes as static data. Each of the 25 note-name constants
 * is a key in three maps, one per guitar kind, that turn it into a raw audio resource id. Each
 * chord array names the note for each of six slots, with Z (null) marking a silent slot. The
 * static block at the end fills the maps once, when the class is first used, so the first read of
 * any field already sees full maps. For example, AC_GUITAR.get(E3) yields R.raw.ac_steel_25, while
 * get(Z) yields null because no null key is ever put.
 */
package com.telredex.guitarforallsimulator.model;

import com.telredex.guitarforallsimulator.R;

import java.util.HashMap;
import java.util.Map;

public class C {
    /**
     * Each map is public and mutable, and Model hands it by reference to a Guitar. A put or remove
     * here therefore changes what that guitar plays.
     */
    public static final Map<String, Integer> AC_GUITAR = new HashMap<>();
    public static final Map<String, Integer> LES_PAUL = new HashMap<>();
    public static final Map<String, Integer> STRAT = new HashMap<>();

    /**
     * Keys are matched with String.equals inside HashMap, so any string with the same text as one
     * of these constants finds the same sound.
     */
    public static final String E1 = "E1";
    public static final String F1 = "F1";
    public static final String G1 = "G1";
    public static final String A1 = "A1";
    public static final String B1 = "B1";

    public static final String C2 = "C2";
    public static final String D2 = "D2";
    public static final String D2_S = "D2_S";
    public static final String E2 = "E2";
    public static final String F2 = "F2";
    public static final String F2_S = "F2_S";
    public static final String G2 = "G2";
    public static final String G2_S = "G2_S";
    public static final String A2 = "A2";
    public static final String A2_S = "A2_S";
    public static final String B2 = "B2";

    public static final String C3 = "C3";
    public static final String C3_S = "C3_S";
    public static final String D3 = "D3";
    public static final String D3_S = "D3_S";
    public static final String E3 = "E3";
    public static final String F3 = "F3";
    public static final String F3_S = "F3_S";
    public static final String G3 = "G3";

    public static final String A3 = "A3";

    // A string that is not played in the chord
    public static final String Z = null;

    /**
     * Holds exactly the 25 keys that every map receives, one entry each. The order differs from
     * the fill order in the static block, where A3 is put last but here comes fifth.
     */
    public static final String[] DEFAULT_NOTES = {
            E1, F1, G1, A1, A3, B1,
            C2, D2, D2_S, E2, F2, F2_S, G2, G2_S, A2, A2_S, B2,
            C3, C3_S, D3, D3_S, E3, F3, F3_S, G3,
    };

    /**
     * Every chord array has six slots in the same order as OPEN. A Z slot is null, so looking it
     * up in a sound map returns null, and unboxing that null to int throws NullPointerException.
     * The arrays are public and mutable, and Chord keeps the reference itself, so changing an
     * element changes that chord wherever it is used.
     */
    public static final String[] A = {E3, C3_S, A2, E2, A1, Z};
    public static final String[] B = {F3_S, D3_S, B2, F2_S, B1, Z};
    public static final String[] C = {E3, C3, G2, E2, C2, Z};
    public static final String[] D = {F3_S, D3, A2, D2, Z, Z};
    public static final String[] E = {E3, B2, G2_S, E2, B1, E1};
    public static final String[] F = {F3, C3, A2, F2, C2, F1};
    public static final String[] G = {G3, D3, G2, D2, B1, G1};

    public static final String[] A7 = {E3, C3_S, G2, E2, A1, Z};
    public static final String[] B7 = {F3_S, D3_S, A2, F2_S, B1, Z};
    public static final String[] C7 = {E3, C3, A2_S, E2, C2, Z};
    public static final String[] D7 = {F3_S, C3, A2, D2, Z, Z};
    public static final String[] E7 = {E3, D3, G2_S, E2, B1, E1};
    public static final String[] F7 = {F3, C3, A2, D2_S, C2, F1};
    public static final String[] G7 = {F3, D3, G2, D2, B1, G1};

    public static final String[] Am = {E3, C3, A2, E2, A1, Z};
    public static final String[] Bm = {F3_S, D3, B2, F2_S, B1, Z};
    public static final String[] Cm = {G3, D3_S, C3, G2, C2, Z};
    public static final String[] Dm = {F3, D3, A2, D2, Z, Z};
    public static final String[] Em = {E3, B2, G2, E2, B1, E1};
    public static final String[] Fm = {F3, C3, G2_S, F2, C2, F1};
    public static final String[] Gm = {G3, D3, A2_S, G2, D2, G1};

    public static final String[] Am7 = {E3, C3, G2, E2, A1, Z};
    public static final String[] Bm7 = {F3_S, D3, A2, F2_S, B1, Z};
    public static final String[] Cm7 = {G3, D3_S, A2_S, G2, C2, Z};
    public static final String[] Dm7 = {F3, C3, A2, D2, Z, Z};
    public static final String[] Em7 = {E3, B2, G2, D2, B1, E1};
    public static final String[] Fm7 = {F3, C3, G2_S, D2_S, C2, F1};
    public static final String[] Gm7 = {G3, D3, A2_S, F2, D2, G1};

    public static final String[] Asus = {E3, B2, A2, E2, A1, Z};
    public static final String[] Bsus = {F3_S, C3_S, B2, F2_S, B1, Z};
    public static final String[] Csus = {G3, D3, C3, G2, C2, Z};
    public static final String[] Dsus = {E3, D3, A2, D2, Z, Z};
    public static final String[] Esus = {E3, B2, B2, F2_S, B1, E1};
    public static final String[] Fsus = {F3, C3, G2, F2, C2, Z};
    public static final String[] Gsus = {A3, G3, D3, G2, Z, Z};

    /**
     * OPEN has no Z slot, so all six slots sound, and Model does not add it to its chord lists.
     */
    public static final String[] OPEN = {E3, B2, G2, D2, A1, E1};


    static {
        // Static initializers run in textual order, so this block must stay below the three map
        // declarations; above them, the first put would hit a null field and throw
        // NullPointerException. Each map gets the same 25 keys as DEFAULT_NOTES. A key left out
        // would make that guitar return null for the note.
        AC_GUITAR.put(E1, R.raw.ac_steel_1);
        AC_GUITAR.put(F1, R.raw.ac_steel_2);
        AC_GUITAR.put(G1, R.raw.ac_steel_4);
        AC_GUITAR.put(A1, R.raw.ac_steel_6);
        AC_GUITAR.put(B1, R.raw.ac_steel_8);

        AC_GUITAR.put(C2, R.raw.ac_steel_9);
        AC_GUITAR.put(D2, R.raw.ac_steel_11);
        AC_GUITAR.put(D2_S, R.raw.ac_steel_12);
        AC_GUITAR.put(E2, R.raw.ac_steel_13);
        AC_GUITAR.put(F2, R.raw.ac_steel_14);
        AC_GUITAR.put(F2_S, R.raw.ac_steel_15);
        AC_GUITAR.put(G2, R.raw.ac_steel_16);
        AC_GUITAR.put(G2_S, R.raw.ac_steel_17);
        AC_GUITAR.put(A2, R.raw.ac_steel_18);
        AC_GUITAR.put(A2_S, R.raw.ac_steel_19);
        AC_GUITAR.put(B2, R.raw.ac_steel_20);

        AC_GUITAR.put(C3, R.raw.ac_steel_21);
        AC_GUITAR.put(C3_S, R.raw.ac_steel_22);
        AC_GUITAR.put(D3, R.raw.ac_steel_23);
        AC_GUITAR.put(D3_S, R.raw.ac_steel_24);
        AC_GUITAR.put(E3, R.raw.ac_steel_25);
        AC_GUITAR.put(F3, R.raw.ac_steel_26);
        AC_GUITAR.put(F3_S, R.raw.ac_steel_27);
        AC_GUITAR.put(G3, R.raw.ac_steel_28);
        AC_GUITAR.put(A3, R.raw.ac_steel_30);


        // Same 25 keys as AC_GUITAR, each pointing at the les_paul resource with the same numeric
        // suffix.
        LES_PAUL.put(E1, R.raw.les_paul_1);
        LES_PAUL.put(F1, R.raw.les_paul_2);
        LES_PAUL.put(G1, R.raw.les_paul_4);
        LES_PAUL.put(A1, R.raw.les_paul_6);
        LES_PAUL.put(B1, R.raw.les_paul_8);

        LES_PAUL.put(C2, R.raw.les_paul_9);
        LES_PAUL.put(D2, R.raw.les_paul_11);
        LES_PAUL.put(D2_S, R.raw.les_paul_12);
        LES_PAUL.put(E2, R.raw.les_paul_13);
        LES_PAUL.put(F2, R.raw.les_paul_14);
        LES_PAUL.put(F2_S, R.raw.les_paul_15);
        LES_PAUL.put(G2, R.raw.les_paul_16);
        LES_PAUL.put(G2_S, R.raw.les_paul_17);
        LES_PAUL.put(A2, R.raw.les_paul_18);
        LES_PAUL.put(A2_S, R.raw.les_paul_19);
        LES_PAUL.put(B2, R.raw.les_paul_20);

        LES_PAUL.put(C3, R.raw.les_paul_21);
        LES_PAUL.put(C3_S, R.raw.les_paul_22);
        LES_PAUL.put(D3, R.raw.les_paul_23);
        LES_PAUL.put(D3_S, R.raw.les_paul_24);
        LES_PAUL.put(E3, R.raw.les_paul_25);
        LES_PAUL.put(F3, R.raw.les_paul_26);
        LES_PAUL.put(F3_S, R.raw.les_paul_27);
        LES_PAUL.put(G3, R.raw.les_paul_28);
        LES_PAUL.put(A3, R.raw.les_paul_30);


        // Same keys again, each pointing at the strat resource with the same numeric suffix.
        STRAT.put(E1, R.raw.strat_1);
        STRAT.put(F1, R.raw.strat_2);
        STRAT.put(G1, R.raw.strat_4);
        STRAT.put(A1, R.raw.strat_6);
        STRAT.put(B1, R.raw.strat_8);

        STRAT.put(C2, R.raw.strat_9);
        STRAT.put(D2, R.raw.strat_11);
        STRAT.put(D2_S, R.raw.strat_12);
        STRAT.put(E2, R.raw.strat_13);
        STRAT.put(F2, R.raw.strat_14);
        STRAT.put(F2_S, R.raw.strat_15);
        STRAT.put(G2, R.raw.strat_16);
        STRAT.put(G2_S, R.raw.strat_17);
        STRAT.put(A2, R.raw.strat_18);
        STRAT.put(A2_S, R.raw.strat_19);
        STRAT.put(B2, R.raw.strat_20);

        STRAT.put(C3, R.raw.strat_21);
        STRAT.put(C3_S, R.raw.strat_22);
        STRAT.put(D3, R.raw.strat_23);
        STRAT.put(D3_S, R.raw.strat_24);
        STRAT.put(E3, R.raw.strat_25);
        STRAT.put(F3, R.raw.strat_26);
        STRAT.put(F3_S, R.raw.strat_27);
        STRAT.put(G3, R.raw.strat_28);
        STRAT.put(A3, R.raw.strat_30);

    }
}
