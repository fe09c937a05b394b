/*
 * Holds the registered claims of a JWT payload, filled by Gson from the JSON keys in the
 * annotations; the three time claims are read back in milliseconds.
 */
package lt.callelor.app.data.models;

import com.google.gson.annotations.SerializedName;

public class JwtToken {

    @SerializedName("iss")
    private String iss;
    @SerializedName("iat")
    private long iat;
    @SerializedName("exp")
    private long exp;
    @SerializedName("nbf")
    private long nbf;
    @SerializedName("jti")
    private String jti;
    @SerializedName("sub")
    private long sub;
    @SerializedName("prv")
    private String prv;

    public String getIss() {
        return iss;
    }

    /**
     * The claim is stored in seconds; multiplying by 1000 turns 1500000000 into 1500000000000, the
     * millisecond unit Date uses.
     */
    public long getIat() {
        return iat * 1000;
    }

    public long getExp() {
        return exp * 1000;
    }

    public long getNbf() {
        return nbf * 1000;
    }

    public String getJti() {
        return jti;
    }

    public long getSub() {
        return sub;
    }

    public String getPrv() {
        return prv;
    }
}
