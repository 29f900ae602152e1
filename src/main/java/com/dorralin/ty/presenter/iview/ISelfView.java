/*
 * Redirects from the self screen to self info, settings or the about page.
 */
package com.dorralin.ty.presenter.iview;

public interface ISelfView {
    void redirctToSelfInfo();

    void redirctToSetting();

    void redirctToAboutComp();
}
