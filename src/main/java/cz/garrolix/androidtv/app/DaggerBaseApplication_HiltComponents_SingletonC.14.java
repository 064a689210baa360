package cz.garrolix.androidtv.app;

import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import cz.garrolix.android.app_common.util.AvailabilityViewDataUtil;
import cz.garrolix.android.common.util.MaskedFrameLayout;
import cz.garrolix.android.common.util.MaskedFrameLayout_MembersInjector;
import cz.garrolix.android.common.util.RemainingTimeFormatter;
import cz.garrolix.android.repository.profile.ProfileRepository;
import cz.garrolix.androidtv.catalog.view.CatalogPresenterSelector;
import cz.garrolix.androidtv.catalog.view.channel.ChannelRowHeaderView;
import cz.garrolix.androidtv.catalog.view.channel.ChannelRowHeaderView_MembersInjector;
import cz.garrolix.androidtv.channel.categorized.item.ChannelStripeView;
import cz.garrolix.androidtv.channel.categorized.item.ChannelStripeView_MembersInjector;
import cz.garrolix.androidtv.channel.item.ChannelCardView;
import cz.garrolix.androidtv.channel.item.ChannelCardView_MembersInjector;
import cz.garrolix.androidtv.channel.list.item.ChannelView;
import cz.garrolix.androidtv.channel.list.item.ChannelView_MembersInjector;
import cz.garrolix.androidtv.channel.list.item.MiddleView;
import cz.garrolix.androidtv.channel.list.item.MiddleView_MembersInjector;
import cz.garrolix.androidtv.channel.list.item.ProgramView;
import cz.garrolix.androidtv.channel.list.item.ProgramView_MembersInjector;
import cz.garrolix.androidtv.channel.list.scroll.ChannelListChannelAdapter;
import cz.garrolix.androidtv.channel.list.scroll.ChannelListProgramAdapter;
import cz.garrolix.androidtv.channel.sort.item.ChannelSortCardView;
import cz.garrolix.androidtv.channel.sort.item.ChannelSortCardView_MembersInjector;
import cz.garrolix.androidtv.component.button.RectangleButtonView;
import cz.garrolix.androidtv.component.button.RectangleButtonView_MembersInjector;
import cz.garrolix.androidtv.component.card.AvailabilityUtils;
import cz.garrolix.androidtv.component.card.CardUtils;
import cz.garrolix.androidtv.component.catalog.carousel.CarouselGlowView;
import cz.garrolix.androidtv.component.catalog.carousel.CarouselGlowView_MembersInjector;
import cz.garrolix.androidtv.component.catalog.carousel.CarouselListRowPresenter;
import cz.garrolix.androidtv.component.catalog.carousel.CarouselRowAdapter;
import cz.garrolix.androidtv.component.catalog.channel.ChannelListRowPresenter;
import cz.garrolix.androidtv.component.catalog.channel.ChannelRowAdapter;
import cz.garrolix.androidtv.component.catalog.person.PersonListRowPresenter;
import cz.garrolix.androidtv.component.catalog.person.PersonRowAdapter;
import cz.garrolix.androidtv.component.catalog.poster.ItemRowAdapter;
import cz.garrolix.androidtv.component.catalog.poster.LabeledItemRowAdapter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.LargeBackdropListRowPresenter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.LargePosterListRowPresenter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.SmallBackdropListRowPresenter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.SmallPosterListRowPresenter;
import cz.garrolix.androidtv.epg.adapter.EpgAdapter;
import cz.garrolix.androidtv.epg.calendar.EpgCalendarPagerAdapter;
import cz.garrolix.androidtv.epg.detail.EpgDetailImpl;
import cz.garrolix.androidtv.epg.item.EpgDayView;
import cz.garrolix.androidtv.epg.item.EpgDayView_MembersInjector;
import cz.garrolix.androidtv.epg.item.EpgEventView;
import cz.garrolix.androidtv.epg.item.EpgEventView_MembersInjector;
import cz.garrolix.androidtv.epg.select_day.adapter.EpgSelectDayView;
import cz.garrolix.androidtv.epg.select_day.adapter.EpgSelectDayView_MembersInjector;
import cz.garrolix.androidtv.login.inactive_disabled.AccountInactiveDisabledViewModel;
import cz.garrolix.androidtv.marketing_messages.view.OverlayMessage;
import cz.garrolix.androidtv.marketing_messages.view.OverlayMessage_MembersInjector;
import cz.garrolix.androidtv.player.controls.PlayerControlsView;
import cz.garrolix.androidtv.player.controls.PlayerControlsView_MembersInjector;
import cz.garrolix.androidtv.player.controls.vast.AdControlView;
import cz.garrolix.androidtv.player.controls.vast.AdControlView_MembersInjector;
import cz.garrolix.androidtv.player.epg.LocalEpgCardView;
import cz.garrolix.androidtv.player.epg.LocalEpgCardView_MembersInjector;
import cz.garrolix.androidtv.player.tracks.grid.view.TrackItemView;
import cz.garrolix.androidtv.pvr.adapter.PvrItemView;
import cz.garrolix.androidtv.pvr.adapter.PvrItemView_MembersInjector;
import cz.garrolix.androidtv.util.AccountUtil;
import cz.garrolix.androidtv.util.AppLauncher;
import cz.garrolix.androidtv.util.ConvertUtil;
import cz.garrolix.androidtv.util.DrawableProvider;
import cz.garrolix.androidtv.util.GooglePlayStoreUtil;
import cz.garrolix.androidtv.util.StringEvaluator;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

public final class DaggerBaseApplication_HiltComponents_SingletonC {

  /**
   * Fragment-scoped component. It reaches shared objects through its singleton, retained and
   * activity parents and builds the per-fragment ones itself.
   */
  private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    /**
     * These provider fields are not final and the constructor does not set them directly, so they
     * are null until initialize has run.
     */
    private Provider<AccountInactiveDisabledViewModel.AccountInactiveDisabledViewModelFactory> accountInactiveDisabledViewModelFactoryProvider;
    private Provider<AppLauncher> appLauncherProvider;
    private Provider<ChannelRowAdapter> channelRowAdapterProvider;
    private Provider<DrawableProvider> drawableProvider;
    private Provider<ItemRowAdapter.Factory> factoryProvider;
    private Provider<CarouselRowAdapter.Factory> factoryProvider2;
    private Provider<LabeledItemRowAdapter.Factory> factoryProvider3;
    private Provider<EpgAdapter.Factory> factoryProvider4;
    private Provider<EpgDetailImpl.Factory> factoryProvider5;
    private Provider<EpgCalendarPagerAdapter.Factory> factoryProvider6;
    private Provider<GooglePlayStoreUtil> googlePlayStoreUtilProvider;
    private Provider<PersonRowAdapter> personRowAdapterProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<InputMethodManager> provideInputMethodManagerProvider;
    private Provider<StringEvaluator> stringEvaluatorProvider;
    /**
     * Self-reference kept so child providers can be handed this component explicitly.
     */
    private final FragmentCImpl fragmentCImpl = this;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      // The three parent links are assigned first, so anything initialize sets up that reads
      // singleton, retained or activity state finds them non-null.
      initialize(fragmentParam);
    }

    private AccountUtil accountUtil() {
      // The user repository comes from the activity-level component and the collector API from the
      // singleton component. Each call returns a separate AccountUtil.
      return new AccountUtil(activityCImpl.userRepositoryProvider.get(), singletonCImpl.collectorApiProvider.get());
    }

    private CardUtils cardUtils() {
      // A fresh CardUtils on every call. The time and PIN dependencies are read from their
      // providers at that moment.
      return new CardUtils(singletonCImpl.timeInfoProvider.get(), singletonCImpl.pinInfoProvider.get(), singletonCImpl.stringProvider());
    }

    private CatalogPresenterSelector catalogPresenterSelector() {
      // The seven presenters are passed by constructor position, so the argument order must match
      // CatalogPresenterSelector's parameter order. Every call creates new presenter instances.
      return new CatalogPresenterSelector(new ChannelListRowPresenter(), new PersonListRowPresenter(),
          new SmallPosterListRowPresenter(), new LargePosterListRowPresenter(),
          new SmallBackdropListRowPresenter(), new LargeBackdropListRowPresenter(),
          new CarouselListRowPresenter());
    }

    private AvailabilityViewDataUtil availabilityViewDataUtil() {
      return new AvailabilityViewDataUtil(singletonCImpl.timeInfoProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.availabilityManagerProvider.get());
    }

    private AvailabilityUtils availabilityUtils() {
      // Builds its own AvailabilityViewDataUtil each time instead of sharing one between callers.
      return new AvailabilityUtils(availabilityViewDataUtil(), singletonCImpl.playableFactory(), singletonCImpl.stringProvider(), singletonCImpl.timeInfoProvider.get());
    }

    /**
     * Left and Right both take their data from channelEpgRepositoryProvider; they differ only in
     * the adapter class they create.
     */
    private ChannelListProgramAdapter.Left left() {
      return new ChannelListProgramAdapter.Left(singletonCImpl.channelEpgRepositoryProvider.get());
    }

    private ChannelListProgramAdapter.Right right() {
      return new ChannelListProgramAdapter.Right(singletonCImpl.channelEpgRepositoryProvider.get());
    }

    private ChannelListChannelAdapter channelListChannelAdapter() {
      // Uses the application context, not the fragment's, so the adapter outlives no activity
      // through this argument.
      return new ChannelListChannelAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }
  }

  /**
   * View-scoped component that fills the injected fields of custom views. Each public inject
   * method forwards to a private helper that returns the same instance; the return value is
   * discarded.
   */
  private static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
    private Provider<ConvertUtil> convertUtilProvider;
    private Provider<DrawableProvider> drawableProvider;
    /**
     * Self-reference kept so SwitchingProvider instances can be given this component.
     */
    private final ViewCImpl viewCImpl = this;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    @Override
    public void injectChannelView(ChannelView channelView) {
      injectChannelView2(channelView);
    }

    @Override
    public void injectMiddleView(MiddleView middleView) {
      injectMiddleView2(middleView);
    }

    @Override
    public void injectProgramView(ProgramView programView) {
      injectProgramView2(programView);
    }

    @Override
    public void injectChannelSortCardView(ChannelSortCardView channelSortCardView) {
      injectChannelSortCardView2(channelSortCardView);
    }

    @Override
    public void injectRectangleButtonView(RectangleButtonView rectangleButtonView) {
      injectRectangleButtonView2(rectangleButtonView);
    }

    @Override
    public void injectCarouselGlowView(CarouselGlowView carouselGlowView) {
      injectCarouselGlowView2(carouselGlowView);
    }

    @Override
    public void injectEpgDayView(EpgDayView epgDayView) {
      injectEpgDayView2(epgDayView);
    }

    @Override
    public void injectEpgEventView(EpgEventView epgEventView) {
      injectEpgEventView2(epgEventView);
    }

    @Override
    public void injectEpgSelectDayView(EpgSelectDayView epgSelectDayView) {
      injectEpgSelectDayView2(epgSelectDayView);
    }

    @Override
    public void injectOverlayMessage(OverlayMessage overlayMessage) {
      injectOverlayMessage2(overlayMessage);
    }

    @Override
    public void injectPlayerControlsView(PlayerControlsView playerControlsView) {
      injectPlayerControlsView2(playerControlsView);
    }

    @Override
    public void injectAdControlView(AdControlView adControlView) {
      injectAdControlView2(adControlView);
    }

    @Override
    public void injectLocalEpgCardView(LocalEpgCardView localEpgCardView) {
      injectLocalEpgCardView2(localEpgCardView);
    }

    @Override
    public void injectPvrItemView(PvrItemView pvrItemView) {
      injectPvrItemView2(pvrItemView);
    }

    private MaskedFrameLayout injectMaskedFrameLayout2(MaskedFrameLayout instance) {
      // The flag is fetched once, when the view is injected. A later change reaches this view only
      // if it is injected again.
      MaskedFrameLayout_MembersInjector.injectDisableAnimations(instance, singletonCImpl.provideDisableAnimationsFlagProvider.get());
      return instance;
    }

    private ChannelRowHeaderView injectChannelRowHeaderView2(ChannelRowHeaderView instance) {
      ChannelRowHeaderView_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ChannelStripeView injectChannelStripeView2(ChannelStripeView instance) {
      ChannelStripeView_MembersInjector.injectTimeInfo(instance, singletonCImpl.timeInfoProvider.get());
      ChannelStripeView_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      ChannelStripeView_MembersInjector.injectChannelPositions(instance, singletonCImpl.channelPositionsProvider.get());
      return instance;
    }

    private ChannelCardView injectChannelCardView2(ChannelCardView instance) {
      ChannelCardView_MembersInjector.injectTimeInfo(instance, singletonCImpl.timeInfoProvider.get());
      ChannelCardView_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      ChannelCardView_MembersInjector.injectChannelPositions(instance, singletonCImpl.channelPositionsProvider.get());
      // channelPositionUtil() is called per injection, so each view gets whatever that method
      // returns at that time.
      ChannelCardView_MembersInjector.injectChannelPositionUtil(instance, channelPositionUtil());
      ChannelCardView_MembersInjector.injectDisableAnimations(instance, singletonCImpl.provideDisableAnimationsFlagProvider.get());
      return instance;
    }

    private ChannelView injectChannelView2(ChannelView instance) {
      ChannelView_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      ChannelView_MembersInjector.injectTimeInfo(instance, singletonCImpl.timeInfoProvider.get());
      ChannelView_MembersInjector.injectChannelPositions(instance, singletonCImpl.channelPositionsProvider.get());
      return instance;
    }

    private MiddleView injectMiddleView2(MiddleView instance) {
      MiddleView_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      MiddleView_MembersInjector.injectTimeInfo(instance, singletonCImpl.timeInfoProvider.get());
      MiddleView_MembersInjector.injectShadowOverlayUtilsOld(instance, shadowOverlayUtilsOld());
      // playableFactory() is a method call on the singleton component, not a provider field, so it
      // runs once for each injected view.
      MiddleView_MembersInjector.injectPlayableFactory(instance, singletonCImpl.playableFactory());
      MiddleView_MembersInjector.injectChannelPositions(instance, singletonCImpl.channelPositionsProvider.get());
      return instance;
    }

    private ProgramView injectProgramView2(ProgramView instance) {
      ProgramView_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      ProgramView_MembersInjector.injectTimeInfo(instance, singletonCImpl.timeInfoProvider.get());
      ProgramView_MembersInjector.injectShadowOverlayUtilsOld(instance, shadowOverlayUtilsOld());
      ProgramView_MembersInjector.injectPlayableFactory(instance, singletonCImpl.playableFactory());
      return instance;
    }

    private ChannelSortCardView injectChannelSortCardView2(ChannelSortCardView instance) {
      ChannelSortCardView_MembersInjector.injectChannelSortBus(instance, singletonCImpl.channelSortBusProvider.get());
      ChannelSortCardView_MembersInjector.injectChannelPositions(instance, singletonCImpl.channelPositionsProvider.get());
      ChannelSortCardView_MembersInjector.injectChannelPositionUtil(instance, channelPositionUtil());
      return instance;
    }

    private RectangleButtonView injectRectangleButtonView2(RectangleButtonView instance) {
      RectangleButtonView_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private CarouselGlowView injectCarouselGlowView2(CarouselGlowView instance) {
      CarouselGlowView_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvider.get());
      return instance;
    }

    private EpgDayView injectEpgDayView2(EpgDayView instance) {
      EpgDayView_MembersInjector.injectTimeFormatter(instance, timeFormatter());
      return instance;
    }

    private EpgEventView injectEpgEventView2(EpgEventView instance) {
      EpgEventView_MembersInjector.injectViewport(instance, singletonCImpl.epgViewportProvider.get());
      EpgEventView_MembersInjector.injectPlayableFactory(instance, singletonCImpl.playableFactory());
      EpgEventView_MembersInjector.injectTimeInfo(instance, singletonCImpl.timeInfoProvider.get());
      EpgEventView_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      // Goes through this component's own convertUtilProvider, which is a SwitchingProvider with
      // id 0.
      EpgEventView_MembersInjector.injectConvertUtil(instance, convertUtilProvider.get());
      return instance;
    }

    private EpgSelectDayView injectEpgSelectDayView2(EpgSelectDayView instance) {
      EpgSelectDayView_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      EpgSelectDayView_MembersInjector.injectTimeInfo(instance, singletonCImpl.timeInfoProvider.get());
      return instance;
    }

    private OverlayMessage injectOverlayMessage2(OverlayMessage instance) {
      OverlayMessage_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private PlayerControlsView injectPlayerControlsView2(PlayerControlsView instance) {
      // Reads this component's drawableProvider field, which is separate from the field of the
      // same name in the fragment component.
      PlayerControlsView_MembersInjector.injectDrawableProvider(instance, drawableProvider.get());
      PlayerControlsView_MembersInjector.injectPreviewManager(instance, singletonCImpl.previewManagerProvider.get());
      PlayerControlsView_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      PlayerControlsView_MembersInjector.injectChannelPositionUtil(instance, channelPositionUtil());
      PlayerControlsView_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      PlayerControlsView_MembersInjector.injectVastButtonDynamicAnimationManager(instance, vastButtonDynamicAnimationManager());
      return instance;
    }

    private AdControlView injectAdControlView2(AdControlView instance) {
      // Every AdControlView gets its own RemainingTimeFormatter; none is shared.
      AdControlView_MembersInjector.injectRemainingTimeFormatter(instance, new RemainingTimeFormatter());
      AdControlView_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private LocalEpgCardView injectLocalEpgCardView2(LocalEpgCardView instance) {
      LocalEpgCardView_MembersInjector.injectWatchingNowBus(instance, singletonCImpl.watchingNowBusProvider.get());
      // Uses the singleton component's availabilityUtils(), not the fragment-level method of the
      // same name.
      LocalEpgCardView_MembersInjector.injectAvailabilityUtils(instance, singletonCImpl.availabilityUtils());
      LocalEpgCardView_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      LocalEpgCardView_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      // timeFormatter() is called per view, in the same way EpgDayView receives its formatter.
      LocalEpgCardView_MembersInjector.injectTimeFormatter(instance, timeFormatter());
      return instance;
    }

    private PvrItemView injectPvrItemView2(PvrItemView instance) {
      PvrItemView_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      PvrItemView_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      // Like LocalEpgCardView, this takes availability helpers from the singleton component.
      PvrItemView_MembersInjector.injectAvailabilityUtils(instance, singletonCImpl.availabilityUtils());
      return instance;
    }

    /**
     * Nothing is injected into TrackItemView, so the view's fields stay exactly as they were
     * before this call.
     */
    @Override
    public void injectTrackItemView(TrackItemView trackItemView) {
    }

    /**
     * A single Provider class that serves several bindings, choosing what to build by the id given
     * at construction. It holds all four component links so any branch can reach whichever scope
     * it needs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ActivityCImpl activityCImpl;
      private final ViewCImpl viewCImpl;
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, ViewCImpl viewCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.viewCImpl = viewCImpl;
        this.id = id;
      }

      // id 0 builds a ConvertUtil, id 1 a DrawableProvider
      @Override
      public T get() {
        // Read once into a local, so both comparisons below test the same value.
        int id = this.id;
        if (id != 0) {
          if (id != 1) {
            // Only ids 0 and 1 are handled. A new binding needs its own id and branch here, or
            // get() fails with this error rather than returning null.
            throw new AssertionError(this.id);
          }
          // Uses the application context, so the DrawableProvider holds no reference to an
          // activity or view. Each call builds a new instance.
          return (T) new DrawableProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
        }
        // Also built on the application context, and also a new object per call. Any sharing has
        // to come from whoever holds this provider.
        return (T) new ConvertUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      }
    }
  }
}
