/*
 * Single-method callback that receives an int status together with the strings uid and src.
 */
package app.location.callback;

public interface ResultListener {

    void onResult(int status, String uid, String src);

}
