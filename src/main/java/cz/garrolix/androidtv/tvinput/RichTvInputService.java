package cz.garrolix.androidtv.tvinput;

import android.media.tv.TvInputService;

import javax.inject.Inject;
import javax.inject.Provider;

import cz.garrolix.android.common.media.MediaPlayer;
import cz.garrolix.android.drm.DrmInfo;
import cz.garrolix.android.drm.DrmRegistrationResult;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.androidtv.util.RestartUtil;
import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The TV input of the app for the system TV app: each session plays the programmes the guide has
 * for our channels (written by {@link RichTvInputEpgJobService}). The DRM registration of the
 * device is fetched when the service starts, so sessions can tell whether protected channels play.
 */
@AndroidEntryPoint
public class RichTvInputService extends Hilt_RichTvInputService {

    @Inject
    Provider<MediaPlayer> playerProvider;

    @Inject
    DrmInfo drmInfo;

    @Inject
    UserRepository userRepository;

    @Inject
    RestartUtil restartUtil;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate() {
        super.onCreate();
        RichTvProcessStatus.setActive(true);
        fetchDrmRegistrationResult();
    }

    @Override
    public TvInputService.Session onCreateSession(String inputId) {
        Timber.d("onCreateSession %s", inputId);
        return new RichTvInputSessionImpl(this, this, inputId);
    }

    /**
     * The last known result, or null while it is still being fetched.
     */
    public DrmRegistrationResult getDrmRegistrationResult() {
        DrmRegistrationResult result = drmInfo.getDrmRegistrationResult();
        if (result == null) {
            fetchDrmRegistrationResult();
        }
        return result;
    }

    private void fetchDrmRegistrationResult() {
        disposables.add(userRepository.getDrmRegistrationResult()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        result -> drmInfo.setDrmRegistrationResult(result),
                        Timber::e));
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
