/*
 * Runs one-time SDK initialization for a game id. The first initialize call moves state from
 * UNINITIALIZED to INITIALIZING and submits work to the executor. That work fetches a CacheRecord,
 * creates an adapter for each page entry and passes it to AdapterInitializer, then marks the SDK
 * INITIALIZED and notifies queued listeners. Callers arriving while this runs are queued, and
 * callers after success are answered at once. A failed config request resets state to
 * UNINITIALIZED, so a later initialize can start again. The listeners list is the lock for the
 * queue and for the success transition.
 */
package app.mediation;

import app.config.MediationApi;
import app.config.proto.ConfigProto;
import app.config.proto.ConfigProto.CacheRecord;
import app.config.proto.ConfigProto.CacheRecord.PageEntry;
import app.config.proto.EnumsProto.AdNetworkName;
import app.diagnostics.EventTracker;
import app.diagnostics.TrackingListener;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.InitializationState;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class MediationSdkController implements InitializationController {
  public MediationSdkController(
      MediationApi configRepository,
      AdapterRegistry adapterRegistry,
      EventTracker eventTracker,
      TrackingListener eventReporter,
      AdapterProvider adapterFactory,
      MainThreadHandler mainThreadHandler,
      ExecutorService executor) {
    this.configRepository = Objects.requireNonNull(configRepository);
    this.adapterRegistry = Objects.requireNonNull(adapterRegistry);
    this.eventTracker = Objects.requireNonNull(eventTracker);
    this.eventReporter = Objects.requireNonNull(eventReporter);
    this.adapterFactory = adapterFactory;
    this.mainHandler = mainThreadHandler;
    this.executor = Objects.requireNonNull(executor);
  }

  public final MediationApi configRepository;
  public final AdapterRegistry adapterRegistry;
  public final EventTracker eventTracker;
  public final TrackingListener eventReporter;
  public final AdapterProvider adapterFactory;
  public final MainThreadHandler mainHandler;
  public final ArrayList<IInitializationListener> listeners = new ArrayList<>();
  public final AtomicReference<InitializationState> state =
      new AtomicReference<>(InitializationState.UNINITIALIZED);
  public final ExecutorService executor;
  /**
   * Keeps this value until the initialize call that wins the compareAndSet sets it. It is not
   * reset when initialization fails.
   */
  public String gameId = "UNINITIALIZED";
  /**
   * Created by the winning initialize call before the work is submitted, so the background run
   * finds it set.
   */
  public AdapterInitializer adapterInitializer;

  // Tries each adapter class name of the entry until one can be instantiated.
  public final MediationAdapter createAdapter(
      AdapterProvider adapterFactory, ConfigProto.CacheRecord.PageEntry pageEntry) {
    // Tags are tried in order and the first class that loads wins. With no tags, or no loadable
    // class, the result is null, which AdapterInitializer reports as adapter not found.
    for (String tag : pageEntry.tags) {

      try {
        AdNetworkName source = pageEntry.getSource();
        // The provider is cast to AdapterFactory. Any other AdapterProvider makes every tag fail
        // with ClassCastException, which is caught, so null is returned.
        return ((AdapterFactory) adapterFactory).loadAdapter(tag, source);
      } catch (ClassCastException
          | ClassNotFoundException
          | IllegalAccessException
          | InstantiationException ex) {
        Logger.fine("AdapterFactory.getAdapter(" + tag + ") failed with exception " + ex.getMessage());
      }
    }
    return null;
  }
  public final void initializeSdk(String gameId, IInitializationListener listener) {

    CacheRecord cacheRecord;
    try {
      // Blocking request on the executor thread. Its IOException is the only failure the catch
      // below handles.
      cacheRecord = configRepository.requestInitialization(gameId);
      for (PageEntry item : cacheRecord.items) {
        Map<String, String> network = new HashMap<>();
        // A fresh map per entry, so each adapter receives its own configuration map.
        network.putAll(item.getAttributes().getMap());

        MediationAdapter mediationAdapter = createAdapter(adapterFactory, item);

        // This only starts each adapter's initialization. State becomes INITIALIZED without
        // waiting for adapter callbacks.
        adapterInitializer.initAdapter(item, mediationAdapter, network);
      }
    } catch (IOException e) {
      // Reset so the next initialize call can win the compareAndSet and run the work again.
      state.set(InitializationState.UNINITIALIZED);
      String message = e.getMessage();
      eventReporter.reportSdkInitFailed(gameId, "00000000-0000-0000-0000-000000000000", message);
      eventTracker.trackInitializeFailed(gameId);
      SdkInitializationError code = SdkInitializationError.NETWORK_ERROR;
      // Queued listeners are called on this background thread and then dropped. Only the caller's
      // listener is posted to the main thread. The queue is only touched under its own lock.
      synchronized (listeners) {
        for (IInitializationListener queuedListener : listeners) {
          queuedListener.onInitializationFailed(code, message);
        }
        listeners.clear();
      }
      Logger.severe("Initialization has failed due to: " + message);
      mainHandler.handler.post(() -> listener.onInitializationFailed(code, message));
      return;
    }

    synchronized (listeners) {
      // Set under the lock, so a concurrent addListener either queues before the notify below or
      // sees INITIALIZED and is answered directly.
      state.set(InitializationState.INITIALIZED);

      // Queued listeners are called on the executor thread. The initializing caller's own listener
      // is posted to the main thread below.
      notifyListeners();
    }
    eventTracker.trackInitializeSuccess(gameId);
    Logger.info("The Unity Mediation SDK has been initialized.");
    mainHandler.handler.post(listener::onInitializationComplete);
  }
  @Override
  public void initialize(String gameId, IInitializationListener listener) {

    Objects.requireNonNull(gameId);
    Objects.requireNonNull(listener);

    // Only the caller that moves the state out of UNINITIALIZED starts background work, with its
    // own game id; any other caller falls into the switch.
    synchronized (listeners) {
      if (state.compareAndSet(InitializationState.UNINITIALIZED, InitializationState.INITIALIZING)) {
        adapterInitializer = new AdapterInitializer(gameId, eventReporter, adapterRegistry);
        this.gameId = gameId;
        eventReporter.reportMediationInitCalled(gameId, "00000000-0000-0000-0000-000000000000");
        eventTracker.trackInitializeCalled(gameId);
        // This listener travels with the task instead of joining the queue, so initializeSdk
        // answers it through a main-thread post.
        executor.submit(() -> initializeInBackground(gameId, listener));
      } else {
        switch (state.get()) {
          // UNINITIALIZED here means a running initialization failed after the compareAndSet; its
          // queued listeners have not been told yet, so this one is told with them.
          case UNINITIALIZED:
          case INITIALIZING:
            listeners.add(listener);
            break;
          case INITIALIZED:
            Logger.info("Unity Mediation SDK has already initialized.");
            // Posted rather than called, so this caller is answered on the main thread whatever
            // thread called initialize.
            mainHandler.handler.post(listener::onInitializationComplete);
            notifyListeners();
            return;
        }
      }
    }
  }

  private void initializeInBackground(String gameId, IInitializationListener listener) {
    initializeSdk(gameId, listener);
  }

  @Override
  public InitializationState getState() {
    return state.get();
  }

  @Override
  public String getGameId() {
    return gameId;
  }

  @Override
  public void addListener(IInitializationListener listener) {
    synchronized (listeners) {
      switch (state.get()) {
        case UNINITIALIZED:
        case INITIALIZING:
          listeners.add(listener);
          break;
        case INITIALIZED:
          // Unlike initialize, this calls back directly on the calling thread when already
          // initialized.
          listener.onInitializationComplete();
          break;
      }
    }
  }

  public final void notifyListeners() {
    // Not synchronized itself. Both callers in this class hold the listeners lock when they call
    // it.
    for (IInitializationListener listener : listeners) {
      listener.onInitializationComplete();
    }
    // Cleared so each queued listener is told at most once.
    listeners.clear();
  }
}
