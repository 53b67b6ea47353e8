/*
 * Adds no fields of its own, so a registration body maps onto LoginSuccessResponse's fields.
 */
package uk.brinerix.template.models.dto;

public class RegistrationResponse extends LoginSuccessResponse {
}
