package app.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.talberen.mcpecenter.mods.BaseApplication;
import com.talberen.mcpecenter.mods.data.network.ApiService;
import com.talberen.mcpecenter.mods.data.source.db.LocalDatabase;
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;
import com.talberen.mcpecenter.mods.ui.list.ListItemActivity;
import com.talberen.mcpecenter.mods.ui.main.MainActivity;
import com.talberen.mcpecenter.mods.ui.splash.SplashActivity;
import com.talberen.mcpecenter.mods.ui.subscription.SubscriptionActivity;

import app.billing.subscription.ViewModelFactory;
import app.billing.subscription.ViewModelFactoryProvider;
import app.schedulers.AppSchedulers;
import app.schedulers.AppSchedulersFactory;
import app.item.repository.ItemRepository;
import app.item.repository.ItemRepositoryFactory;
import app.network.di.ApiServiceHolder;
import app.network.di.ApiServiceHolderFactory;
import app.item.repository.source.ItemDao;
import app.item.repository.source.ItemLocalDataSource;
import app.item.repository.source.ItemLocalDataSourceFactory;
import app.about.AboutFragment;
import app.addons.ListItemFragment;
import app.addons.PaginationCallback;
import app.addons.SearchPresenterFactory;
import app.ui.billing.BillingFragment;
import app.ui.billing.BillingViewModel;
import app.ui.billing.BillingViewModelFactory;
import app.detail.DetailFragmentFactory;
import app.detail.DetailFragmentInjector;
import app.detail.DetailViewModel;
import app.detail.DetailViewModelFactory;
import app.detail.ItemActionInjector;
import app.detail.ItemListFragment;
import app.ui.guide.GuideScreenFragment;
import app.ui.guide.GuideScreenFragmentFactory;
import app.ui.guide.GuideTabsFragment;
import app.home.HomeViewModel;
import app.home.HomeViewModelFactory;
import app.home.PopularFragment;
import e.a.a.a.a.image.SubmitViewModel;
import e.a.a.a.a.image.SubmitViewModelFactory;
import ui.language.LanguageFragment;
import ui.language.LanguageViewModel;
import ui.language.LanguageViewModel_Factory;
import ui.list.ListItemComponent;
import app.ui.list.ListItemViewModel;
import ui.list.ListItemViewModel_Factory;
import app.ui.main.AboutFragmentSubcomponent;
import app.ui.main.BillingFragmentSubcomponent;
import app.ui.main.GuideTabsFragmentSubcomponent;
import app.ui.main.LanguageFragmentSubcomponent;
import app.ui.main.ListItemFragmentSubcomponent;
import app.ui.main.MainViewModel;
import app.ui.main.MainViewModelFactory;
import app.ui.main.PopularFragmentSubcomponent;
import app.ui.main.QuestionFragmentSubcomponent;
import app.ui.main.SearchFragmentSubcomponent;
import app.ui.main.SubmitFragmentSubcomponent;
import app.question.QuestionFragment;
import app.question.QuestionFragmentFactory;
import app.question.QuestionViewModel;
import app.review.ReviewFragment;
import app.review.ReviewFragmentFactory;
import app.review.ReviewViewModel;
import app.splash.SplashViewModel;
import app.splash.SplashViewModelFactory;
import e.a.a.a.a.submit.SubmitFragment;

import e.f.b.a.f.a.e82;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AppComponent implements ApplicationInjector {

  /**
   * Each get() returns a new builder, so state set on one builder through b() is never seen by
   * another injection.
   */
  public t.a.a<MainActivitySubcomponent.Builder> mainActivityProvider = new t.a.a<MainActivitySubcomponent.Builder>() {
    @Override
    public MainActivitySubcomponent.Builder get() {
      return new MainActivitySubcomponentFactory();
    }
  };

  public t.a.a<DetailActivitySubcomponent.Builder> detailActivityProvider = new t.a.a<DetailActivitySubcomponent.Builder>() {
    @Override
    public DetailActivitySubcomponent.Builder get() {
      return new DetailActivitySubcomponentFactory();
    }
  };

  public t.a.a<ListItemActivitySubcomponent.Builder> listItemActivityProvider = new t.a.a<ListItemActivitySubcomponent.Builder>() {
    @Override
    public ListItemActivitySubcomponent.Builder get() {
      return new ListItemActivitySubcomponentFactory();
    }
  };

  public t.a.a<SplashActivitySubcomponent.Builder> splashActivityProvider = new t.a.a<SplashActivitySubcomponent.Builder>() {
    @Override
    public SplashActivitySubcomponent.Builder get() {
      return new SplashActivitySubcomponentFactory();
    }
  };

  public t.a.a<SubscriptionActivitySubcomponent.Builder> subscriptionActivityProvider = new t.a.a<SubscriptionActivitySubcomponent.Builder>() {
    @Override
    public SubscriptionActivitySubcomponent.Builder get() {
      return new SubscriptionActivitySubcomponentFactory();
    }
  };

  public t.a.a<ApiService> apiServiceProvider;

  public t.a.a<ApiServiceHolder> dataSourceProvider;

  public t.a.a<Application> applicationProvider;

  public t.a.a<LocalDatabase> localDatabaseProvider;

  public t.a.a<ItemDao> cacheProvider;

  public t.a.a<ItemLocalDataSource> cacheRepositoryProvider;

  public t.a.a<ItemRepository> cacheServiceProvider;

  public t.a.a<AppSchedulers> clockProvider;

  public MainViewModelFactory mainPresenterModule;

  public SearchPresenterFactory detailPresenterModule;

  public SearchViewModelFactory listPresenterModule;

  public HomeViewModelFactory splashPresenterModule;

  public GuideScreenFragmentFactory filterPresenterModule;

  public QuestionFragmentFactory settingsPresenterModule;

  public LanguageViewModel_Factory searchPresenterModule;

  public DetailViewModelFactory downloadPresenterModule;

  public ReviewFragmentFactory favoritePresenterModule;

  public ListItemViewModel_Factory profilePresenterModule;

  public SplashViewModelFactory subscriptionPresenterModule;

  public SubmitViewModelFactory reviewPresenterModule;

  public BillingViewModelFactory billingPresenterModule;

  public t.a.a<Map<Class<? extends q.p.v_2>, t.a.a<q.p.v_2>>> subscriptionMapProvider;

  public t.a.a<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Construction order matters: every field below is handed to the next provider as soon as it is
   * assigned, so moving an assignment above the one that fills its input would pass a still-null
   * field into that provider.
   */
  public AppComponent(Builder builder) {

    // The API service and its holder come first because the item repository factory further down
    // reads dataSourceProvider.
    this.apiServiceProvider = r.c.a.b(new ApiServiceProvider(builder.module));
    this.dataSourceProvider = r.c.a.b(new ApiServiceHolderFactory(apiServiceProvider));
    Application application = builder.application;
    e82.b(application, "instance cannot be null");
    this.applicationProvider = new r.c.c<>(application);
    // The database needs applicationProvider, so it must follow the line that wraps the
    // application.
    this.localDatabaseProvider = r.c.a.b(new DatabaseProvider(builder.zipUtils, applicationProvider));
    this.cacheProvider = r.c.a.b(new DatabaseDaoProvider(builder.zipUtils, localDatabaseProvider));
    this.cacheRepositoryProvider = r.c.a.b(new ItemLocalDataSourceFactory(cacheProvider, applicationProvider));
    // The repository combines the remote holder and the local source, so both must already be
    // assigned.
    this.cacheServiceProvider = r.c.a.b(new ItemRepositoryFactory(dataSourceProvider, cacheRepositoryProvider));
    this.clockProvider = r.c.a.b(AppSchedulersFactory.INSTANCE);
    // All thirteen factories share the same cacheServiceProvider and clockProvider instances, so
    // every view model built from this map sees one repository and one scheduler set.
    this.mainPresenterModule = new MainViewModelFactory(cacheServiceProvider, clockProvider);
    this.detailPresenterModule = new SearchPresenterFactory(cacheServiceProvider, clockProvider);
    this.listPresenterModule = new SearchViewModelFactory(cacheServiceProvider, clockProvider);
    this.splashPresenterModule = new HomeViewModelFactory(cacheServiceProvider, clockProvider);
    this.filterPresenterModule = new GuideScreenFragmentFactory(cacheServiceProvider, clockProvider);
    this.settingsPresenterModule = new QuestionFragmentFactory(cacheServiceProvider, clockProvider);
    this.searchPresenterModule = new LanguageViewModel_Factory(cacheServiceProvider, clockProvider);
    this.downloadPresenterModule = new DetailViewModelFactory(cacheServiceProvider, clockProvider);
    this.favoritePresenterModule = new ReviewFragmentFactory(cacheServiceProvider, clockProvider);
    this.profilePresenterModule = new ListItemViewModel_Factory(cacheServiceProvider, clockProvider);
    this.subscriptionPresenterModule = new SplashViewModelFactory(cacheServiceProvider, clockProvider);
    this.reviewPresenterModule = new SubmitViewModelFactory(cacheServiceProvider, clockProvider);
    this.billingPresenterModule = new BillingViewModelFactory(cacheServiceProvider, clockProvider);
    // The capacity hint of 13 equals the number of entries put below. Adding a factory means
    // raising it, and each key class must be distinct, because a second put with the same key
    // replaces the earlier factory.
    LinkedHashMap map = e82.g(13);
    e82.b(MainViewModel.class, "key");
    e82.b(mainPresenterModule, "provider");
    map.put(MainViewModel.class, mainPresenterModule);
    e82.b(PaginationCallback.class, "key");
    e82.b(detailPresenterModule, "provider");
    map.put(PaginationCallback.class, detailPresenterModule);
    e82.b(SearchViewModel.class, "key");
    e82.b(listPresenterModule, "provider");
    map.put(SearchViewModel.class, listPresenterModule);
    e82.b(HomeViewModel.class, "key");
    e82.b(splashPresenterModule, "provider");
    map.put(HomeViewModel.class, splashPresenterModule);
    e82.b(GuideScreenFragment.class, "key");
    e82.b(filterPresenterModule, "provider");
    map.put(GuideScreenFragment.class, filterPresenterModule);
    e82.b(QuestionViewModel.class, "key");
    e82.b(settingsPresenterModule, "provider");
    map.put(QuestionViewModel.class, settingsPresenterModule);
    e82.b(LanguageViewModel.class, "key");
    e82.b(searchPresenterModule, "provider");
    map.put(LanguageViewModel.class, searchPresenterModule);
    e82.b(DetailViewModel.class, "key");
    e82.b(downloadPresenterModule, "provider");
    map.put(DetailViewModel.class, downloadPresenterModule);
    e82.b(ReviewViewModel.class, "key");
    e82.b(favoritePresenterModule, "provider");
    map.put(ReviewViewModel.class, favoritePresenterModule);
    e82.b(ListItemViewModel.class, "key");
    e82.b(profilePresenterModule, "provider");
    map.put(ListItemViewModel.class, profilePresenterModule);
    e82.b(SplashViewModel.class, "key");
    e82.b(subscriptionPresenterModule, "provider");
    map.put(SplashViewModel.class, subscriptionPresenterModule);
    e82.b(SubmitViewModel.class, "key");
    e82.b(reviewPresenterModule, "provider");
    map.put(SubmitViewModel.class, reviewPresenterModule);
    e82.b(BillingViewModel.class, "key");
    e82.b(billingPresenterModule, "provider");
    map.put(BillingViewModel.class, billingPresenterModule);
    // The map is complete before this wrapper is built, and viewModelFactoryProvider depends on
    // it, so these two lines must stay last in the constructor.
    this.subscriptionMapProvider = new r.c.e_2<>(map, null);
    this.viewModelFactoryProvider = r.c.a.b(new ViewModelFactoryProvider(subscriptionMapProvider));
  }

  /**
   * Every top-level injector is built from the same five activity entries, so only activities can
   * be resolved through these injectors, whatever their type parameter says.
   */
  public final r.b.c<Activity> mainActivityInjector() {
    return new r.b.c<>(activityInjectorMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  public final r.b.c<BroadcastReceiver> broadcastReceiverInjector() {
    return new r.b.c<>(activityInjectorMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  public final r.b.c<ContentProvider> contentProviderInjector() {
    return new r.b.c<>(activityInjectorMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  public final r.b.c<Fragment> fragmentInjector() {
    return new r.b.c<>(activityInjectorMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  public final r.b.c<Service> serviceInjector() {
    return new r.b.c<>(activityInjectorMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Builds a new map on every call. With five puts the map is never empty, so the unmodifiable
   * branch is always the one returned.
   */
  public final Map<Class<?>, t.a.a<r.b.a.b<?>>> activityInjectorMap() {
    Map map = e82.g(5);
    map.put(MainActivity.class, mainActivityProvider);
    map.put(DetailActivity.class, detailActivityProvider);
    map.put(ListItemActivity.class, listItemActivityProvider);
    map.put(SplashActivity.class, splashActivityProvider);
    map.put(SubscriptionActivity.class, subscriptionActivityProvider);
    // Callers receive a read-only view; a put on the returned map throws
    // UnsupportedOperationException.
    return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
  }

  /**
   * Only the activity injector is stored on the application; d is set to false after it is
   * assigned.
   */
  public void injectApplication(BaseApplication application) {
    application.c = mainActivityInjector();
    broadcastReceiverInjector();
    fragmentInjector();
    serviceInjector();
    contentProviderInjector();
    application.d = false;
  }

  /**
   * Same steps as injectApplication, reached through the interface method. The instance must be an
   * r.b.b or the cast throws ClassCastException.
   */
  @Override
  public void a(Object instance) {
    r.b.b application = (r.b.b) instance;
    application.c = mainActivityInjector();
    broadcastReceiverInjector();
    fragmentInjector();
    serviceInjector();
    contentProviderInjector();
    application.d = false;
  }

  public static ApplicationInjector.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the activity until a() builds the subcomponent. a() fails with IllegalStateException if
   * b() was never called with a non-null MainActivity.
   */
  public final class MainActivitySubcomponentFactory extends MainActivitySubcomponent.Builder {

    public MainActivity mainActivity;

    @Override
    public r.b.a a() {
      if (mainActivity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    /**
     * A null instance throws NullPointerException; an instance of another class fails the cast
     * with ClassCastException before the null check.
     */
    @Override
    public void b(Object instance) {
      MainActivity activity = (MainActivity) instance;
      if (activity == null) {
        throw null;
      }
      this.mainActivity = activity;
    }
  }

  public final class DetailActivitySubcomponentFactory extends DetailActivitySubcomponent.Builder {

    public DetailActivity detailActivity;

    @Override
    public r.b.a a() {
      if (detailActivity == null) {
        throw new IllegalStateException(DetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DetailActivitySubcomponentImpl(this);
    }

    @Override
    public void b(Object instance) {
      DetailActivity activity = (DetailActivity) instance;
      if (activity == null) {
        throw null;
      }
      this.detailActivity = activity;
    }
  }

  public final class ListItemActivitySubcomponentFactory extends ListItemActivitySubcomponent.Builder {

    public ListItemActivity listItemActivity;

    @Override
    public r.b.a a() {
      if (listItemActivity == null) {
        throw new IllegalStateException(ListItemActivity.class.getCanonicalName() + " must be set");
      }
      return new ListItemActivitySubcomponentImpl(this);
    }

    @Override
    public void b(Object instance) {
      ListItemActivity activity = (ListItemActivity) instance;
      if (activity == null) {
        throw null;
      }
      this.listItemActivity = activity;
    }
  }

  public final class SplashActivitySubcomponentFactory extends SplashActivitySubcomponent.Builder {

    public SplashActivity splashActivity;

    @Override
    public r.b.a a() {
      if (splashActivity == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void b(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      if (activity == null) {
        throw null;
      }
      this.splashActivity = activity;
    }
  }

  public final class SubscriptionActivitySubcomponentFactory extends SubscriptionActivitySubcomponent.Builder {

    public SubscriptionActivity subscriptionActivity;

    @Override
    public r.b.a a() {
      if (subscriptionActivity == null) {
        throw new IllegalStateException(SubscriptionActivity.class.getCanonicalName() + " must be set");
      }
      return new SubscriptionActivitySubcomponentImpl(this);
    }

    @Override
    public void b(Object instance) {
      SubscriptionActivity activity = (SubscriptionActivity) instance;
      if (activity == null) {
        throw null;
      }
      this.subscriptionActivity = activity;
    }
  }

  /**
   * MainActivity's subcomponent. Its fragment map holds the five activity builders plus nine
   * fragment builders, so fragments hosted here resolve against all fourteen.
   */
  public final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {

    public t.a.a<ListItemFragmentSubcomponent.Builder> listItemFragmentBuilder = new t.a.a<ListItemFragmentSubcomponent.Builder>() {
      @Override
      public ListItemFragmentSubcomponent.Builder get() {
        return new ListItemFragmentBuilder();
      }
    };

    public t.a.a<SearchFragmentSubcomponent.Builder> searchFragmentBuilder = new t.a.a<SearchFragmentSubcomponent.Builder>() {
      @Override
      public SearchFragmentSubcomponent.Builder get() {
        return new SearchFragmentBuilder();
      }
    };

    public t.a.a<PopularFragmentSubcomponent.Builder> popularFragmentBuilder = new t.a.a<PopularFragmentSubcomponent.Builder>() {
      @Override
      public PopularFragmentSubcomponent.Builder get() {
        return new PopularFragmentBuilder();
      }
    };

    public t.a.a<GuideTabsFragmentSubcomponent.Builder> guideTabsFragmentBuilder = new t.a.a<GuideTabsFragmentSubcomponent.Builder>() {
      @Override
      public GuideTabsFragmentSubcomponent.Builder get() {
        return new GuideTabsFragmentBuilder();
      }
    };

    public t.a.a<QuestionFragmentSubcomponent.Builder> questionFragmentBuilder = new t.a.a<QuestionFragmentSubcomponent.Builder>() {
      @Override
      public QuestionFragmentSubcomponent.Builder get() {
        return new QuestionFragmentBuilder();
      }
    };

    public t.a.a<SubmitFragmentSubcomponent.Builder> submitFragmentBuilder = new t.a.a<SubmitFragmentSubcomponent.Builder>() {
      @Override
      public SubmitFragmentSubcomponent.Builder get() {
        return new SubmitFragmentBuilder();
      }
    };

    public t.a.a<AboutFragmentSubcomponent.Builder> aboutFragmentBuilder = new t.a.a<AboutFragmentSubcomponent.Builder>() {
      @Override
      public AboutFragmentSubcomponent.Builder get() {
        return new AboutFragmentBuilder();
      }
    };

    public t.a.a<LanguageFragmentSubcomponent.Builder> languageFragmentBuilder = new t.a.a<LanguageFragmentSubcomponent.Builder>() {
      @Override
      public LanguageFragmentSubcomponent.Builder get() {
        return new LanguageFragmentBuilder();
      }
    };

    public t.a.a<BillingFragmentSubcomponent.Builder> billingFragmentBuilder = new t.a.a<BillingFragmentSubcomponent.Builder>() {
      @Override
      public BillingFragmentSubcomponent.Builder get() {
        return new BillingFragmentBuilder();
      }
    };

    public MainActivitySubcomponentImpl(MainActivitySubcomponentFactory builder) {

    }

    public final r.b.c<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return new r.b.c<>(injectorBuilders(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Rebuilt on every call: 5 activity entries and 9 fragment entries give the 14 in the capacity
     * hint.
     */
    public final Map<Class<?>, t.a.a<r.b.a.b<?>>> injectorBuilders() {
      Map map = e82.g(14);
      map.put(MainActivity.class, mainActivityProvider);
      map.put(DetailActivity.class, detailActivityProvider);
      map.put(ListItemActivity.class, listItemActivityProvider);
      map.put(SplashActivity.class, splashActivityProvider);
      map.put(SubscriptionActivity.class, subscriptionActivityProvider);
      map.put(ListItemFragment.class, listItemFragmentBuilder);
      map.put(SearchFragment.class, searchFragmentBuilder);
      map.put(PopularFragment.class, popularFragmentBuilder);
      map.put(GuideTabsFragment.class, guideTabsFragmentBuilder);
      map.put(QuestionFragment.class, questionFragmentBuilder);
      map.put(SubmitFragment.class, submitFragmentBuilder);
      map.put(AboutFragment.class, aboutFragmentBuilder);
      map.put(LanguageFragment.class, languageFragmentBuilder);
      map.put(BillingFragment.class, billingFragmentBuilder);
      return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
    }

    /**
     * X on the activity is set before viewModelFactory. Both come from providers that exist before
     * any activity is injected.
     */
    @Override
    public void a(Object instance) {
      MainActivity activity = (MainActivity) instance;
      activity.r = supportFragmentInjector();
      // Merges the injector maps again; the merged map is not kept
      Map map = injectorBuilders();
      Map byClass = r.b.c.a(map, Collections.emptyMap());
      Map byName = r.b.c.a(Collections.emptyMap(), Collections.emptyMap());
      if (!byClass.isEmpty() && !byName.isEmpty()) {
        int size = byClass.size();
        HashMap merged = e82.g(byName.size() + size);
        merged.putAll(byClass);
        merged.putAll(byName);
      }
      activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
    }

    public final class ListItemFragmentBuilder extends ListItemFragmentSubcomponent.Builder {

      public ListItemFragment listItemFragment;

      @Override
      public r.b.a a() {
        if (listItemFragment == null) {
          throw new IllegalStateException(ListItemFragment.class.getCanonicalName() + " must be set");
        }
        return new ListItemFragmentImpl(this);
      }

      @Override
      public void b(Object instance) {
        ListItemFragment fragment = (ListItemFragment) instance;
        if (fragment == null) {
          throw null;
        }
        this.listItemFragment = fragment;
      }
    }

    /**
     * Each injection gives the fragment a new fragment injector built from the host activity's
     * map, and the view-model factory shared across the whole component.
     */
    public final class ListItemFragmentImpl implements ListItemFragmentSubcomponent {

      public ListItemFragmentImpl(ListItemFragmentBuilder builder) {

      }

      @Override
      public void a(Object instance) {
        ListItemFragment fragment = (ListItemFragment) instance;
        fragment.X = MainActivitySubcomponentImpl.this.supportFragmentInjector();
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class SearchFragmentBuilder extends SearchFragmentSubcomponent.Builder {

      public SearchFragment searchFragment;

      @Override
      public r.b.a a() {
        if (searchFragment == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentImpl(this);
      }

      @Override
      public void b(Object instance) {
        SearchFragment fragment = (SearchFragment) instance;
        if (fragment == null) {
          throw null;
        }
        this.searchFragment = fragment;
      }
    }

    public final class SearchFragmentImpl implements SearchFragmentSubcomponent {

      public SearchFragmentImpl(SearchFragmentBuilder builder) {

      }

      @Override
      public void a(Object instance) {
        SearchFragment fragment = (SearchFragment) instance;
        fragment.X = MainActivitySubcomponentImpl.this.supportFragmentInjector();
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class PopularFragmentBuilder extends PopularFragmentSubcomponent.Builder {

      public PopularFragment popularFragment;

      @Override
      public r.b.a a() {
        if (popularFragment == null) {
          throw new IllegalStateException(PopularFragment.class.getCanonicalName() + " must be set");
        }
        return new PopularFragmentImpl(this);
      }

      @Override
      public void b(Object instance) {
        PopularFragment fragment = (PopularFragment) instance;
        if (fragment == null) {
          throw null;
        }
        this.popularFragment = fragment;
      }
    }

    public final class PopularFragmentImpl implements PopularFragmentSubcomponent {

      public PopularFragmentImpl(PopularFragmentBuilder builder) {

      }

      @Override
      public void a(Object instance) {
        PopularFragment fragment = (PopularFragment) instance;
        fragment.X = MainActivitySubcomponentImpl.this.supportFragmentInjector();
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class GuideTabsFragmentBuilder extends GuideTabsFragmentSubcomponent.Builder {

      public GuideTabsFragment guideTabsFragment;

      @Override
      public r.b.a a() {
        if (guideTabsFragment == null) {
          throw new IllegalStateException(GuideTabsFragment.class.getCanonicalName() + " must be set");
        }
        return new GuideTabsFragmentImpl(this);
      }

      @Override
      public void b(Object instance) {
        GuideTabsFragment fragment = (GuideTabsFragment) instance;
        if (fragment == null) {
          throw null;
        }
        this.guideTabsFragment = fragment;
      }
    }

    public final class GuideTabsFragmentImpl implements GuideTabsFragmentSubcomponent {

      public GuideTabsFragmentImpl(GuideTabsFragmentBuilder builder) {

      }

      @Override
      public void a(Object instance) {
        GuideTabsFragment fragment = (GuideTabsFragment) instance;
        fragment.X = MainActivitySubcomponentImpl.this.supportFragmentInjector();
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class QuestionFragmentBuilder extends QuestionFragmentSubcomponent.Builder {

      public QuestionFragment questionFragment;

      @Override
      public r.b.a a() {
        if (questionFragment == null) {
          throw new IllegalStateException(QuestionFragment.class.getCanonicalName() + " must be set");
        }
        return new QuestionFragmentImpl(this);
      }

      @Override
      public void b(Object instance) {
        QuestionFragment fragment = (QuestionFragment) instance;
        if (fragment == null) {
          throw null;
        }
        this.questionFragment = fragment;
      }
    }

    public final class QuestionFragmentImpl implements QuestionFragmentSubcomponent {

      public QuestionFragmentImpl(QuestionFragmentBuilder builder) {

      }

      @Override
      public void a(Object instance) {
        QuestionFragment fragment = (QuestionFragment) instance;
        fragment.X = MainActivitySubcomponentImpl.this.supportFragmentInjector();
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class SubmitFragmentBuilder extends SubmitFragmentSubcomponent.Builder {

      public SubmitFragment submitFragment;

      @Override
      public r.b.a a() {
        if (submitFragment == null) {
          throw new IllegalStateException(SubmitFragment.class.getCanonicalName() + " must be set");
        }
        return new SubmitFragmentImpl(this);
      }

      @Override
      public void b(Object instance) {
        SubmitFragment fragment = (SubmitFragment) instance;
        if (fragment == null) {
          throw null;
        }
        this.submitFragment = fragment;
      }
    }

    /**
     * SubmitFragment receives only X, never a viewModelFactory, unlike most fragments under
     * MainActivity.
     */
    public final class SubmitFragmentImpl implements SubmitFragmentSubcomponent {

      public SubmitFragmentImpl(SubmitFragmentBuilder builder) {

      }

      @Override
      public void a(Object instance) {
        ((SubmitFragment) instance).X = MainActivitySubcomponentImpl.this.supportFragmentInjector();
      }
    }

    public final class AboutFragmentBuilder extends AboutFragmentSubcomponent.Builder {

      public AboutFragment aboutFragment;

      @Override
      public r.b.a a() {
        if (aboutFragment == null) {
          throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
        }
        return new AboutFragmentImpl(this);
      }

      @Override
      public void b(Object instance) {
        AboutFragment fragment = (AboutFragment) instance;
        if (fragment == null) {
          throw null;
        }
        this.aboutFragment = fragment;
      }
    }

    /**
     * AboutFragment likewise receives only X, with no viewModelFactory assigned.
     */
    public final class AboutFragmentImpl implements AboutFragmentSubcomponent {

      public AboutFragmentImpl(AboutFragmentBuilder builder) {

      }

      @Override
      public void a(Object instance) {
        ((AboutFragment) instance).X = MainActivitySubcomponentImpl.this.supportFragmentInjector();
      }
    }

    public final class LanguageFragmentBuilder extends LanguageFragmentSubcomponent.Builder {

      public LanguageFragment languageFragment;

      @Override
      public r.b.a a() {
        if (languageFragment == null) {
          throw new IllegalStateException(LanguageFragment.class.getCanonicalName() + " must be set");
        }
        return new LanguageFragmentImpl(this);
      }

      @Override
      public void b(Object instance) {
        LanguageFragment fragment = (LanguageFragment) instance;
        if (fragment == null) {
          throw null;
        }
        this.languageFragment = fragment;
      }
    }

    public final class LanguageFragmentImpl implements LanguageFragmentSubcomponent {

      public LanguageFragmentImpl(LanguageFragmentBuilder builder) {

      }

      @Override
      public void a(Object instance) {
        LanguageFragment fragment = (LanguageFragment) instance;
        fragment.X = MainActivitySubcomponentImpl.this.supportFragmentInjector();
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class BillingFragmentBuilder extends BillingFragmentSubcomponent.Builder {

      public BillingFragment billingFragment;

      @Override
      public r.b.a a() {
        if (billingFragment == null) {
          throw new IllegalStateException(BillingFragment.class.getCanonicalName() + " must be set");
        }
        return new BillingFragmentImpl(this);
      }

      @Override
      public void b(Object instance) {
        BillingFragment fragment = (BillingFragment) instance;
        if (fragment == null) {
          throw null;
        }
        this.billingFragment = fragment;
      }
    }

    public final class BillingFragmentImpl implements BillingFragmentSubcomponent {

      public BillingFragmentImpl(BillingFragmentBuilder builder) {

      }

      @Override
      public void a(Object instance) {
        BillingFragment fragment = (BillingFragment) instance;
        fragment.X = MainActivitySubcomponentImpl.this.supportFragmentInjector();
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }
  }

  public final class DetailActivitySubcomponentImpl implements DetailActivitySubcomponent {

    /**
     * Instance field initializers run before the constructor body, so both builder providers
     * already exist when the constructor puts them into the map.
     */
    public t.a.a<DetailFragmentInjector.Builder> detailFragmentInjectorBuilder = new t.a.a<DetailFragmentInjector.Builder>() {
      @Override
      public DetailFragmentInjector.Builder get() {
        return new DetailFragmentInjectorBuilder();
      }
    };

    public t.a.a<ItemActionInjector.Builder> itemActionInjectorBuilder = new t.a.a<ItemActionInjector.Builder>() {
      @Override
      public ItemActionInjector.Builder get() {
        return new ItemActionInjectorBuilder();
      }
    };

    public t.a.a<Map<Class<?>, t.a.a<r.b.a.b<?>>>> fragmentInjectorMap;

    public r.b.d fragmentInjectorFactory;

    public t.a.a<ItemListFragment> itemListFragment;

    /**
     * Built once per DetailActivity subcomponent. The map must be filled before
     * fragmentInjectorFactory wraps it, and that factory before DetailFragmentFactory receives it.
     */
    public DetailActivitySubcomponentImpl(DetailActivitySubcomponentFactory builder) {
      LinkedHashMap map = e82.g(7);
      e82.b(MainActivity.class, "key");
      e82.b(mainActivityProvider, "provider");
      map.put(MainActivity.class, mainActivityProvider);
      e82.b(DetailActivity.class, "key");
      e82.b(detailActivityProvider, "provider");
      map.put(DetailActivity.class, detailActivityProvider);
      e82.b(ListItemActivity.class, "key");
      e82.b(listItemActivityProvider, "provider");
      map.put(ListItemActivity.class, listItemActivityProvider);
      e82.b(SplashActivity.class, "key");
      e82.b(splashActivityProvider, "provider");
      map.put(SplashActivity.class, splashActivityProvider);
      e82.b(SubscriptionActivity.class, "key");
      e82.b(subscriptionActivityProvider, "provider");
      map.put(SubscriptionActivity.class, subscriptionActivityProvider);
      e82.b(ItemListFragment.class, "key");
      e82.b(detailFragmentInjectorBuilder, "provider");
      // ItemListFragment is served by the DetailFragmentInjector builder, and ReviewFragment by
      // the ItemActionInjector builder below; the class key alone picks the builder.
      map.put(ItemListFragment.class, detailFragmentInjectorBuilder);
      e82.b(ReviewFragment.class, "key");
      e82.b(itemActionInjectorBuilder, "provider");
      map.put(ReviewFragment.class, itemActionInjectorBuilder);
      this.fragmentInjectorMap = new r.c.e_2<>(map, null);
      t.a.a emptyMapProvider = r.c.d.a;
      this.fragmentInjectorFactory = new r.b.d<>(fragmentInjectorMap, emptyMapProvider, emptyMapProvider, emptyMapProvider);
      this.itemListFragment = r.c.a.b(new DetailFragmentFactory(fragmentInjectorFactory));
    }

    public final r.b.c<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return new r.b.c<>(injectorBuilders(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Rebuilt on every call: 5 activity entries plus ItemListFragment and ReviewFragment make the
     * 7 that the capacity hint matches.
     */
    public final Map<Class<?>, t.a.a<r.b.a.b<?>>> injectorBuilders() {
      Map map = e82.g(7);
      map.put(MainActivity.class, mainActivityProvider);
      map.put(DetailActivity.class, detailActivityProvider);
      map.put(ListItemActivity.class, listItemActivityProvider);
      map.put(SplashActivity.class, splashActivityProvider);
      map.put(SubscriptionActivity.class, subscriptionActivityProvider);
      map.put(ItemListFragment.class, detailFragmentInjectorBuilder);
      map.put(ReviewFragment.class, itemActionInjectorBuilder);
      return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
    }

    /**
     * Besides X and viewModelFactory, the activity receives an itemListFragment taken from the
     * provider built in the constructor.
     */
    @Override
    public void a(Object instance) {
      DetailActivity activity = (DetailActivity) instance;
      activity.r = supportFragmentInjector();
      // Merges the injector maps again; the merged map is not kept
      Map map = injectorBuilders();
      Map byClass = r.b.c.a(map, Collections.emptyMap());
      Map byName = r.b.c.a(Collections.emptyMap(), Collections.emptyMap());
      if (!byClass.isEmpty() && !byName.isEmpty()) {
        int size = byClass.size();
        HashMap merged = e82.g(byName.size() + size);
        merged.putAll(byClass);
        merged.putAll(byName);
      }
      activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      activity.itemListFragment = r.c.a.a(itemListFragment);
    }

    public final class DetailFragmentInjectorBuilder extends DetailFragmentInjector.Builder {

      public ItemListFragment detailFragment;

      @Override
      public r.b.a a() {
        if (detailFragment == null) {
          throw new IllegalStateException(ItemListFragment.class.getCanonicalName() + " must be set");
        }
        return new DetailFragmentInjectorImpl(this);
      }

      @Override
      public void b(Object instance) {
        ItemListFragment fragment = (ItemListFragment) instance;
        if (fragment == null) {
          throw null;
        }
        this.detailFragment = fragment;
      }
    }

    /**
     * ItemListFragment receives only X here; no viewModelFactory is assigned to it.
     */
    public final class DetailFragmentInjectorImpl implements DetailFragmentInjector {

      public DetailFragmentInjectorImpl(DetailFragmentInjectorBuilder builder) {

      }

      @Override
      public void a(Object instance) {
        ((ItemListFragment) instance).X = DetailActivitySubcomponentImpl.this.supportFragmentInjector();
      }
    }

    public final class ItemActionInjectorBuilder extends ItemActionInjector.Builder {

      public ReviewFragment reviewFragment;

      @Override
      public r.b.a a() {
        if (reviewFragment == null) {
          throw new IllegalStateException(ReviewFragment.class.getCanonicalName() + " must be set");
        }
        return new ItemActionInjectorImpl(this);
      }

      @Override
      public void b(Object instance) {
        ReviewFragment fragment = (ReviewFragment) instance;
        if (fragment == null) {
          throw null;
        }
        this.reviewFragment = fragment;
      }
    }

    public final class ItemActionInjectorImpl implements ItemActionInjector {

      public ItemActionInjectorImpl(ItemActionInjectorBuilder builder) {

      }

      @Override
      public void a(Object instance) {
        ReviewFragment fragment = (ReviewFragment) instance;
        fragment.X = DetailActivitySubcomponentImpl.this.supportFragmentInjector();
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }
  }

  /**
   * ListItemActivity's fragment map adds a single fragment entry to the five activity builders.
   */
  public final class ListItemActivitySubcomponentImpl implements ListItemActivitySubcomponent {

    public t.a.a<ListItemComponent.Builder> listItemComponentBuilder = new t.a.a<ListItemComponent.Builder>() {
      @Override
      public ListItemComponent.Builder get() {
        return new ListItemComponentBuilder();
      }
    };

    public ListItemActivitySubcomponentImpl(ListItemActivitySubcomponentFactory builder) {

    }

    public final r.b.c<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return new r.b.c<>(injectorBuilders(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * 5 activity entries plus ListItemFragment give the capacity hint of 6.
     */
    public final Map<Class<?>, t.a.a<r.b.a.b<?>>> injectorBuilders() {
      Map map = e82.g(6);
      map.put(MainActivity.class, mainActivityProvider);
      map.put(DetailActivity.class, detailActivityProvider);
      map.put(ListItemActivity.class, listItemActivityProvider);
      map.put(SplashActivity.class, splashActivityProvider);
      map.put(SubscriptionActivity.class, subscriptionActivityProvider);
      // ListItemFragment maps to listItemComponentBuilder here, not to MainActivity's
      // ListItemFragmentBuilder, so X on that fragment is this activity's six-entry injector.
      map.put(ListItemFragment.class, listItemComponentBuilder);
      return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
    }

    @Override
    public void a(Object instance) {
      ListItemActivity activity = (ListItemActivity) instance;
      activity.r = supportFragmentInjector();
      // Merges the injector maps again; the merged map is not kept
      Map map = injectorBuilders();
      Map byClass = r.b.c.a(map, Collections.emptyMap());
      Map byName = r.b.c.a(Collections.emptyMap(), Collections.emptyMap());
      if (!byClass.isEmpty() && !byName.isEmpty()) {
        int size = byClass.size();
        HashMap merged = e82.g(byName.size() + size);
        merged.putAll(byClass);
        merged.putAll(byName);
      }
      activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
    }

    /**
     * The same ListItemFragment class is injected by this class under ListItemActivity, but by
     * ListItemFragmentImpl under MainActivity; which injector runs depends on the host activity's
     * map.
     */
    public final class ListItemComponentImpl implements ListItemComponent {

      public ListItemComponentImpl(ListItemComponentBuilder builder) {

      }

      @Override
      public void a(Object instance) {
        ListItemFragment fragment = (ListItemFragment) instance;
        fragment.X = ListItemActivitySubcomponentImpl.this.supportFragmentInjector();
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class ListItemComponentBuilder extends ListItemComponent.Builder {

      public ListItemFragment listItemFragment;

      @Override
      public r.b.a a() {
        if (listItemFragment == null) {
          throw new IllegalStateException(ListItemFragment.class.getCanonicalName() + " must be set");
        }
        return new ListItemComponentImpl(this);
      }

      @Override
      public void b(Object instance) {
        ListItemFragment fragment = (ListItemFragment) instance;
        if (fragment == null) {
          throw null;
        }
        this.listItemFragment = fragment;
      }
    }
  }

  /**
   * Splash gets only the application-level activity map, which has no fragment keys, so a fragment
   * hosted here cannot be resolved through its X.
   */
  public final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {

    public SplashActivitySubcomponentImpl(SplashActivitySubcomponentFactory builder) {

    }

    @Override
    public void a(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      activity.r = new r.b.c<>(AppComponent.this.activityInjectorMap(), Collections.emptyMap(), Collections.emptyMap(),
          Collections.emptyMap());
      AppComponent.this.fragmentInjector();
      activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
    }
  }

  /**
   * Subscription is set up exactly like Splash: activity entries only, plus the shared view-model
   * factory.
   */
  public final class SubscriptionActivitySubcomponentImpl implements SubscriptionActivitySubcomponent {

    public SubscriptionActivitySubcomponentImpl(SubscriptionActivitySubcomponentFactory builder) {

    }

    @Override
    public void a(Object instance) {
      SubscriptionActivity activity = (SubscriptionActivity) instance;
      activity.r = new r.b.c<>(AppComponent.this.activityInjectorMap(), Collections.emptyMap(), Collections.emptyMap(),
          Collections.emptyMap());
      AppComponent.this.fragmentInjector();
      activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
    }
  }

  /**
   * Collects the inputs for one AppComponent. Each call to builder() returns a fresh Builder, and
   * each build() creates a component with its own providers.
   */
  public static final class Builder implements ApplicationInjector.Builder {

    /**
     * The same module instance is passed to the ApiService provider.
     */
    public AppModule module;

    /**
     * The same zipUtils instance is passed to both the database and the DAO providers, so they
     * share it.
     */
    public ZipUtils zipUtils;

    public Application application;

    public Builder() {

    }

    /**
     * A null application throws NullPointerException right away rather than failing later in
     * build().
     */
    @Override
    public ApplicationInjector.Builder application(Application application) {
      if (application == null) {
        throw null;
      }
      this.application = application;
      return this;
    }

    /**
     * module and zipUtils fall back to new instances when left null, but application has no
     * default. A missing application throws IllegalStateException before any provider is created.
     */
    @Override
    public ApplicationInjector build() {
      if (module == null) {
        this.module = new AppModule();
      }
      if (zipUtils == null) {
        this.zipUtils = new ZipUtils();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new AppComponent(this);
    }
  }
}
