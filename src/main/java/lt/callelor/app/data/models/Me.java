/*
 * Plain holder for the signed-in user's name, email, sign-in provider with its id, and photo; Gson
 * fills it from JSON, and the five-argument constructor builds it from stored values.
 */
package lt.callelor.app.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user, as /api/auth/me returns it and as it is kept in the "me_*" preferences.
 */
public class Me {

    /**
     * The JSON key is "name", while the field and its getter say fullname.
     */
    @SerializedName("name")
    private String fullname;

    @SerializedName("email")
    private String email;

    @SerializedName("provider")
    private String provider;

    @SerializedName("provider_id")
    private String providerId;

    @SerializedName("photo")
    private String photo;

    public Me() {
    }

    public Me(String fullname, String email, String provider, String providerId, String photo) {
        this.fullname = fullname;
        this.email = email;
        this.provider = provider;
        this.providerId = providerId;
        this.photo = photo;
    }

    public String getFullname() {
        return fullname;
    }

    public String getEmail() {
        return email;
    }

    public String getProvider() {
        return provider;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getPhoto() {
        return photo;
    }
}
