/*
 * Pairs a chord name with its six-slot note array and a background drawable id. The array
 * reference is stored as given, not copied. Equality and hashCode use only the name, so chords
 * with equal names count as equal whatever their notes, and two null names are equal and hash to
 * 0.
 */
package com.telredex.guitarforallsimulator.model;

public class Chord {
    private String[] notes;
    private String name;
    private int bgResId;

    public Chord(String name, String[] notes, int bgResId) {
        this.name = name;
        this.notes = notes;
        this.bgResId = bgResId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Chord chord = (Chord) o;

        return name != null ? name.equals(chord.name) : chord.name == null;

    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    public String getName() {
        return name;
    }

    public String[] getNotes() {
        return notes;
    }

    public int getBgResId() {
        return bgResId;
    }
}
