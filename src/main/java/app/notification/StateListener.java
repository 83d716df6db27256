/*
 * Declares one callback that receives a StateModel when notified.
 */
package app.notification;

import ir.galreren.model.StateModel;

public interface StateListener {

    void onStateChanged(StateModel state);

}
