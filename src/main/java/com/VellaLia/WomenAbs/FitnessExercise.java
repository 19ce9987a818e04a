package com.VellaLia.WomenAbs;

import com.example.data.Exercise;

import java.util.Random;

/**
 * Holds the workout's exercises and hands them out in order, cycling back to the start.
 */
public class FitnessExercise {
	// List of FitnessExercises.
	private Exercise[] exercises;
	//Create index with -1, each itime increase it by 1 to move through the exercise list
	//initialize at -1 to indicate that an exercise has not yet
	// been pulled out
	private int index = -1;

	/**
	 * The Random instance will be used to randomize the order of the input
	 * list.
	 */
	private Random random = new Random();

	/**
	 * Sets up the exercise object, by using an array of Exercises as input.
	 *
	 * @param exercises
	 *            An array of Exercises.
	 */
	public FitnessExercise(Exercise[] exercises) {
		// The array is kept by reference, so randomize also reorders the caller's array.
		this.exercises = exercises;

	}

	/**
	 * Returns the number of exercises that have been chosen.
	 *
	 * @return Length of the exercise array.
	 */
	public int nbrOfExercises() {
		return exercises.length;
	}

	/**
	 * Returns the next Exercise in the Exercise list.
	 *
	 * @return The next Exercise in the Exercise list.
	 */
	public Exercise nextExercise() {
		index++;
		// Wraps after the last entry: with ten exercises, the eleventh call returns index 0 again.
		if (index == exercises.length) {
			index = 0;
		}
		return exercises[index];

	}
	/**
	 * Randomizes the list order of the Exercise list, thereby making the
	 * workout order different from one workout session to the other.
	 */
	public void randomize() {
		// Fisher–Yates shuffle: each element swaps with a random index from 0 to i inclusive, so
		// every order is equally likely.
		for (int i = exercises.length - 1; i > 0; i--) {
			// Get a random index of the array up to i.
			int n = random.nextInt(i + 1);
			// Swap the random element with the present element.
			Exercise temp = exercises[i];
			exercises[i] = exercises[n];
			exercises[n] = temp;
		}
	}
}
