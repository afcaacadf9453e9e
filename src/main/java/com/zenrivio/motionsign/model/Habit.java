package com.zenrivio.motionsign.model;

/**
 * A habit as the habit server answers it: its id and its title.
 */
public class Habit {

    private final int id;
    private final String title;

    public Habit(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
