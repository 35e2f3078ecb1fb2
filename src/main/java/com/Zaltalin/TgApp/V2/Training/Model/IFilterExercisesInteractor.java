package com.Zaltalin.TgApp.V2.Training.Model;

/**
 * Clears the cached exercise-filter answer.
 */
public interface IFilterExercisesInteractor {
    /**
     * Takes no listener, so it reports neither success nor failure.
     */
    void deleteCacheGetCenterExercise();
}
