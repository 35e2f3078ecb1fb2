/*
 * Holds the exercise filter screen's choices as a set of flags and two picker positions, handed to
 * the list interactor's methods that return group, muscle, machine and part ints for it. It has no
 * setters, so a filter never changes after construction.
 */
package com.Zaltalin.TgApp.V2.Training.Data;

/**
 * The choices of the exercise filter: the kind (exercise with cardio / strength / flexibility,
 * activity or sport), the session part to add to, and the muscle group and machine picker
 * positions (0 = the first).
 */
public class ExercisesFilter {
    /**
     * Kind flags: exercise, with its cardio, strength or flexibility sub-kinds, then activity and
     * sport. Nothing in this class enforces that only one of them is set, so callers decide which
     * one wins.
     */
    private boolean checkExercise, checkCardio, checkStrength, checkFlexibility, checkActivity, checkSport;
    /**
     * Session part flags. No check here ensures that exactly one part is chosen.
     */
    private boolean checkWarmUp, checkMain, checkCalmDown;
    /**
     * Zero-based positions in the muscle group and machine pickers, not ids; 0 means the first
     * entry.
     */
    private int positionSelectMuscleGroup, positionSelectMachine;

    /**
     * The eleven arguments are positional and mostly boolean, so swapping two of them still
     * compiles. Keep the order: kind flags, part flags, muscle position, machine position.
     */
    public ExercisesFilter(boolean checkExercise, boolean checkCardio, boolean checkStrength, boolean checkFlexibility,
                           boolean checkActivity, boolean checkSport, boolean checkWarmUp, boolean checkMain,
                           boolean checkCalmDown, int positionSelectMuscleGroup, int positionSelectMachine) {
        this.checkExercise = checkExercise;
        this.checkCardio = checkCardio;
        this.checkStrength = checkStrength;
        this.checkFlexibility = checkFlexibility;
        this.checkActivity = checkActivity;
        this.checkSport = checkSport;
        this.checkWarmUp = checkWarmUp;
        this.checkMain = checkMain;
        this.checkCalmDown = checkCalmDown;
        this.positionSelectMuscleGroup = positionSelectMuscleGroup;
        this.positionSelectMachine = positionSelectMachine;
    }

    public boolean isCheckExercise() { return checkExercise; }
    public boolean isCheckCardio() { return checkCardio; }
    public boolean isCheckStrength() { return checkStrength; }
    public boolean isCheckFlexibility() { return checkFlexibility; }
    public boolean isCheckActivity() { return checkActivity; }
    public boolean isCheckSport() { return checkSport; }
    public boolean isCheckWarmUp() { return checkWarmUp; }
    public boolean isCheckMain() { return checkMain; }
    public boolean isCheckCalmDown() { return checkCalmDown; }
    public int getPositionSelectMuscleGroup() { return positionSelectMuscleGroup; }
    public int getPositionSelectMachine() { return positionSelectMachine; }
}
