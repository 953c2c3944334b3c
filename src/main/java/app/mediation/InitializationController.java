/*
 * Contract for starting SDK initialization for a game id, queuing listeners, and reading the
 * current state and game id.
 */
package app.mediation;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.InitializationState;

public interface InitializationController {
    void initialize(String gameId, IInitializationListener listener);

    void addListener(IInitializationListener listener);

    InitializationState getState();

    String getGameId();
}
