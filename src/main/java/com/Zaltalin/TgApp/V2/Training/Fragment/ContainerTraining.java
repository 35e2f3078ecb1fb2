package com.Zaltalin.TgApp.V2.Training.Fragment;

import com.Zaltalin.TgApp.V2.Training.Activity.ExercisesRoutineActivity;

/**
 * The daily training section of the wellbeing builds: the same routine list.
 */
public class ContainerTraining extends ExercisesRoutineActivity {
}
