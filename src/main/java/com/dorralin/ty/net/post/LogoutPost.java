/*
 * Request body that holds only the id of the user to log out, given to the constructor.
 */
package com.dorralin.ty.net.post;

public class LogoutPost extends BasePost {
    private int  UserID;

    public LogoutPost(int userID) {
        super();
        UserID = userID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }
}
