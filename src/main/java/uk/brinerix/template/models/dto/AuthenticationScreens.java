/*
 * Holds integer flags from the JSON that say which authentication screens are enabled; callers can
 * read them raw through the getters or as booleans.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class AuthenticationScreens {
    @SerializedName("login")
    protected int login;
    @SerializedName("register")
    protected int register;
    @SerializedName("skip")
    protected int skip;
    @SerializedName("language_selection")
    protected int languageSelection;

    /**
     * Any non-zero value counts as supported, so 1 and 2 both enable login, while 0 or a missing
     * key, which leaves the field at 0, disables it.
     */
    public boolean supportsLogin() {
        return login != 0;
    }
    
    public boolean supportsRegistration() {
        return register != 0;
    }
    
    public int getLogin() {
        return login;
    }

    public int getRegister() {
        return register;
    }

    public int getSkip() {
        return skip;
    }

    public int getLanguageSelection() {
        return languageSelection;
    }

}
