/*
 * Declares bulk calls that add or delete all options, and single-option calls keyed by an int id;
 * addOption returns a long.
 */
package uk.brinerix.template.repositories.local;

import java.util.List;

import uk.brinerix.template.models.dto.Options;

/**
 * Local store of the menu options.
 */
public interface OptionsRepository {
    List<Options> getAllOptions();
    void deleteAllOptions();
    void addAllOptions(List<Options> options);
    Options getOption(int id);
    long addOption(Options option);
    void removeOption(int id);
}
