package lt.callelor.app.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of the data calls: {"success": bool, "data": T}.
 */
public class BaseResponse<T> {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
