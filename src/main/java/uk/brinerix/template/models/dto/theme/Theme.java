/*
 * An empty type in the theme package, with no fields or methods, so an instance carries no data.
 */
package uk.brinerix.template.models.dto.theme;

public class Theme {
}
