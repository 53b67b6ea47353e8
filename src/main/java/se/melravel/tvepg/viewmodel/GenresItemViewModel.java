/*
 * Holds the observable name and selected flag of one genre row; init sets both, so a reused row
 * takes the new genre's values.
 */
package se.melravel.tvepg.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import se.melravel.tvepg.model.Genre;

/**
 * One genre of the genres list.
 */
public class GenresItemViewModel {

    public final ObservableBoolean bSelected = new ObservableBoolean(false);
    public final ObservableField<String> nameField = new ObservableField<>("");

    public void init(Genre genre, boolean selected) {
        nameField.set(genre.getName());
        bSelected.set(selected);
    }
}
