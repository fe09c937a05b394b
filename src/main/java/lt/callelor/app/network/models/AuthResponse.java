package lt.callelor.app.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the sign-in, register and refresh calls: {"success": bool, "access_token": JWT}.
 */
public class AuthResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("access_token")
    private String accessToken;

    public boolean isSuccess() {
        return success;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
