/*
 * Wires the app's object graph by hand and injects it into the application, its five activities
 * and their fragments. Builder collects the Application and two modules. The constructor then
 * chains cached providers from the API service, and from the local database through a DAO and a
 * local data source, into one item repository. It pairs that repository with one scheduler set in
 * fourteen view-model factories keyed by view-model class, all behind one cached ViewModelFactory.
 * inject(BaseApplication) gives the application a dispatching injector keyed by activity class;
 * each activity subcomponent then gives its activity a fragment injector over the five activity
 * keys plus its own fragment keys. Builder.build() must succeed, with an application set, before
 * any inject call.
 */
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
import app.addons.ListItemViewModelFactory;
import app.ui.billing.BillingFragment;
import app.ui.billing.BillingViewModel;
import app.ui.billing.BillingViewModelFactory;
import app.detail.action.DetailFragment;
import app.detail.DetailFragmentFactory;
import app.detail.DetailFragmentInjector;
import app.detail.action.DetailViewModel;
import app.detail.DetailViewModelFactory;
import app.detail.ReviewFragmentInjector;
import app.ui.guide.GuideViewModel;
import app.ui.guide.GuideViewModelFactory;
import app.ui.guide.GuideTabsFragment;
import app.home.HomeViewModel;
import app.home.HomeViewModelFactory;
import app.home.PopularFragment;
import app.ui.image.SubmitViewModel;
import app.ui.image.SubmitViewModelFactory;
import ui.language.LanguageFragment;
import ui.language.LanguageViewModel;
import ui.language.LanguageViewModel_Factory;
import ui.list.ListItemComponent;
import ui.list.ListItemViewModel;
import ui.list.ListItemViewModel_Factory;
import app.ui.main.AboutFragmentSubcomponent;
import app.ui.main.BillingFragmentSubcomponent;
import app.ui.main.GuideTabsFragmentSubcomponent;
import app.ui.main.LanguageFragmentSubcomponent;
import app.ui.main.ListItemFragmentSubcomponent;
import app.ui.main.ManagerFragmentSubcomponent;
import app.ui.manager.ManagerFragment;
import app.ui.manager.ManagerViewModel;
import app.ui.manager.ManagerViewModelFactory;
import app.menu.MenuViewModel;
import app.menu.MenuViewModelFactory;
import app.ui.main.PopularFragmentSubcomponent;
import app.ui.main.QuestionFragmentSubcomponent;
import app.ui.main.SearchFragmentSubcomponent;
import app.ui.main.SubmitFragmentSubcomponent;
import app.question.QuestionFragment;
import app.question.QuestionViewModelFactory;
import app.question.QuestionViewModel;
import app.review.ReviewFragment;
import app.review.ReviewViewModelFactory;
import app.review.ReviewViewModel;
import app.splash.SplashViewModel;
import app.splash.SplashViewModelFactory;
import app.ui.submit.SubmitFragment;
import app.search.SearchFragment;
import app.search.SearchViewModel;
import app.search.SearchViewModelFactory;

import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements ApplicationInjector, whose inject(BaseApplication) is the entry point; the activity
 * subcomponents are inner, non-static classes, so they read this component's providers directly
 * through AppComponent.this.
 */
public final class AppComponent implements ApplicationInjector {

  /**
   * Each get() returns a new builder, so state set on one builder through seedInstance() is never seen by
   * another injection.
   */
  public Provider<MainActivitySubcomponent.Builder> mainActivityProvider = new Provider<MainActivitySubcomponent.Builder>() {
    @Override
    public MainActivitySubcomponent.Builder get() {
      return new MainActivitySubcomponentFactory();
    }
  };

  /**
   * Like the other four activity builder providers, this is a field initializer, so it is assigned
   * before the constructor body runs and is already non-null when DetailActivitySubcomponentImpl
   * checks it with Preconditions.
   */
  public Provider<DetailActivitySubcomponent.Builder> detailActivityProvider = new Provider<DetailActivitySubcomponent.Builder>() {
    @Override
    public DetailActivitySubcomponent.Builder get() {
      return new DetailActivitySubcomponentFactory();
    }
  };

  public Provider<ListItemActivitySubcomponent.Builder> listItemActivityProvider = new Provider<ListItemActivitySubcomponent.Builder>() {
    @Override
    public ListItemActivitySubcomponent.Builder get() {
      return new ListItemActivitySubcomponentFactory();
    }
  };

  public Provider<SplashActivitySubcomponent.Builder> splashActivityProvider = new Provider<SplashActivitySubcomponent.Builder>() {
    @Override
    public SplashActivitySubcomponent.Builder get() {
      return new SplashActivitySubcomponentFactory();
    }
  };

  public Provider<SubscriptionActivitySubcomponent.Builder> subscriptionActivityProvider = new Provider<SubscriptionActivitySubcomponent.Builder>() {
    @Override
    public SubscriptionActivitySubcomponent.Builder get() {
      return new SubscriptionActivitySubcomponentFactory();
    }
  };

  /**
   * Cached: the ApiService comes from AppModule through ApiServiceProvider on the first get(), and
   * the same instance is returned afterwards for the lifetime of this component.
   */
  public Provider<ApiService> apiServiceProvider;

  /**
   * Holds the ApiServiceHolder, built once from apiServiceProvider; it is the remote side handed
   * to the repository.
   */
  public Provider<ApiServiceHolder> dataSourceProvider;

  /**
   * Always returns the Application given to Builder.application(); it feeds both the database
   * provider and the local data source.
   */
  public Provider<Application> applicationProvider;

  /**
   * Built from databaseModule and the application on the first get(), then reused, so the database
   * object is created at most once per component and not during construction.
   */
  public Provider<LocalDatabase> localDatabaseProvider;

  /**
   * The DAO is taken from the one cached LocalDatabase, so every request for either resolves to
   * the same pair of objects.
   */
  public Provider<ItemDao> itemDaoProvider;

  /**
   * Combines the cached DAO with the application; as a cached provider, one ItemLocalDataSource
   * serves the whole component.
   */
  public Provider<ItemLocalDataSource> localDataSourceProvider;

  /**
   * The single repository behind every view-model factory: it joins the remote holder and the
   * local data source, each resolved only when the repository is first requested.
   */
  public Provider<ItemRepository> repositoryProvider;

  /**
   * AppSchedulersFactory.INSTANCE is wrapped so the scheduler set is created once and shared by
   * all fourteen view-model factories.
   */
  public Provider<AppSchedulers> schedulersProvider;

  /**
   * The fourteen factory fields below are filled in the constructor and then become the values of
   * the view-model map; each is given the repository and scheduler providers rather than the
   * objects themselves.
   */
  public MenuViewModelFactory menuViewModelFactory;

  /**
   * Builds app.addons.ListItemViewModel, a different class from the ui.list ListItemViewModel
   * built by listItemViewModelFactory, so the two occupy separate map keys.
   */
  public ListItemViewModelFactory addonsListItemViewModelFactory;

  public SearchViewModelFactory searchViewModelFactory;

  public HomeViewModelFactory homeViewModelFactory;

  public GuideViewModelFactory guideViewModelFactory;

  public QuestionViewModelFactory questionViewModelFactory;

  public LanguageViewModel_Factory languageViewModelFactory;

  public DetailViewModelFactory detailViewModelFactory;

  public ReviewViewModelFactory reviewViewModelFactory;

  public ListItemViewModel_Factory listItemViewModelFactory;

  public SplashViewModelFactory splashViewModelFactory;

  public SubmitViewModelFactory submitViewModelFactory;

  public BillingViewModelFactory billingViewModelFactory;

  public ManagerViewModelFactory managerViewModelFactory;

  /**
   * Maps each view-model class to the factory that builds it; this provider is the only input
   * given to ViewModelFactoryProvider.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  /**
   * Cached, so every activity and fragment that receives a viewModelFactory gets the same
   * instance.
   */
  public Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Assignment order matters: each provider is built from fields assigned on earlier lines, so
   * moving a line above one it reads would pass null into a factory. Because DoubleCheck defers
   * real objects until the first get(), building the component creates providers, factories and
   * the map, but no ApiService, database or repository.
   */
  public AppComponent(Builder builder) {

    // builder.module is never null here when the component comes from Builder.build(), which
    // supplies a default AppModule.
    this.apiServiceProvider = DoubleCheck.provider(new ApiServiceProvider(builder.module));
    this.dataSourceProvider = DoubleCheck.provider(new ApiServiceHolderFactory(apiServiceProvider));
    Application application = builder.application;
    // Repeats Builder.build()'s check; a Builder handed straight to this constructor without an
    // application fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(application, "instance cannot be null");
    this.applicationProvider = InstanceFactory.create(application);
    // The same databaseModule instance reaches both this provider and the DAO provider on the next
    // line.
    this.localDatabaseProvider = DoubleCheck.provider(new DatabaseProvider(builder.databaseModule, applicationProvider));
    this.itemDaoProvider = DoubleCheck.provider(new DatabaseDaoProvider(builder.databaseModule, localDatabaseProvider));
    // Reads itemDaoProvider and applicationProvider, so it has to come after both assignments.
    this.localDataSourceProvider = DoubleCheck.provider(new ItemLocalDataSourceFactory(itemDaoProvider, applicationProvider));
    // The remote chain and the local chain meet here, which is why this line must follow both
    // dataSourceProvider and localDataSourceProvider.
    this.repositoryProvider = DoubleCheck.provider(new ItemRepositoryFactory(dataSourceProvider, localDataSourceProvider));
    this.schedulersProvider = DoubleCheck.provider(AppSchedulersFactory.INSTANCE);
    // All fourteen factories share the same repositoryProvider and schedulersProvider instances, so
    // every view model built from this map sees one repository and one scheduler set.
    this.menuViewModelFactory = new MenuViewModelFactory(repositoryProvider, schedulersProvider);
    this.addonsListItemViewModelFactory = new ListItemViewModelFactory(repositoryProvider, schedulersProvider);
    this.searchViewModelFactory = new SearchViewModelFactory(repositoryProvider, schedulersProvider);
    this.homeViewModelFactory = new HomeViewModelFactory(repositoryProvider, schedulersProvider);
    this.guideViewModelFactory = new GuideViewModelFactory(repositoryProvider, schedulersProvider);
    this.questionViewModelFactory = new QuestionViewModelFactory(repositoryProvider, schedulersProvider);
    this.languageViewModelFactory = new LanguageViewModel_Factory(repositoryProvider, schedulersProvider);
    this.detailViewModelFactory = new DetailViewModelFactory(repositoryProvider, schedulersProvider);
    this.reviewViewModelFactory = new ReviewViewModelFactory(repositoryProvider, schedulersProvider);
    this.listItemViewModelFactory = new ListItemViewModel_Factory(repositoryProvider, schedulersProvider);
    this.splashViewModelFactory = new SplashViewModelFactory(repositoryProvider, schedulersProvider);
    this.submitViewModelFactory = new SubmitViewModelFactory(repositoryProvider, schedulersProvider);
    this.billingViewModelFactory = new BillingViewModelFactory(repositoryProvider, schedulersProvider);
    this.managerViewModelFactory = new ManagerViewModelFactory(repositoryProvider, schedulersProvider);
    // The capacity hint of 14 equals the number of entries put below. Adding a factory means
    // raising it, and each key class must be distinct, because a second put with the same key
    // replaces the earlier factory.
    LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(14);
    // Each key and provider check pair throws NullPointerException labelled "key" or "provider";
    // because the factory fields are assigned above, moving a put before its factory's assignment
    // would stop construction here instead of storing null.
    Preconditions.checkNotNull(MenuViewModel.class, "key");
    Preconditions.checkNotNull(menuViewModelFactory, "provider");
    map.put(MenuViewModel.class, menuViewModelFactory);
    // The fully qualified name is needed because the simple name ListItemViewModel is imported
    // from ui.list; this key and the one added later are distinct classes.
    Preconditions.checkNotNull(app.addons.ListItemViewModel.class, "key");
    Preconditions.checkNotNull(addonsListItemViewModelFactory, "provider");
    map.put(app.addons.ListItemViewModel.class, addonsListItemViewModelFactory);
    Preconditions.checkNotNull(SearchViewModel.class, "key");
    Preconditions.checkNotNull(searchViewModelFactory, "provider");
    map.put(SearchViewModel.class, searchViewModelFactory);
    Preconditions.checkNotNull(HomeViewModel.class, "key");
    Preconditions.checkNotNull(homeViewModelFactory, "provider");
    map.put(HomeViewModel.class, homeViewModelFactory);
    Preconditions.checkNotNull(GuideViewModel.class, "key");
    Preconditions.checkNotNull(guideViewModelFactory, "provider");
    map.put(GuideViewModel.class, guideViewModelFactory);
    Preconditions.checkNotNull(QuestionViewModel.class, "key");
    Preconditions.checkNotNull(questionViewModelFactory, "provider");
    map.put(QuestionViewModel.class, questionViewModelFactory);
    Preconditions.checkNotNull(LanguageViewModel.class, "key");
    Preconditions.checkNotNull(languageViewModelFactory, "provider");
    map.put(LanguageViewModel.class, languageViewModelFactory);
    Preconditions.checkNotNull(DetailViewModel.class, "key");
    Preconditions.checkNotNull(detailViewModelFactory, "provider");
    map.put(DetailViewModel.class, detailViewModelFactory);
    Preconditions.checkNotNull(ReviewViewModel.class, "key");
    Preconditions.checkNotNull(reviewViewModelFactory, "provider");
    map.put(ReviewViewModel.class, reviewViewModelFactory);
    // This ListItemViewModel is the ui.list class, so it does not overwrite the app.addons entry
    // above, and the map ends with fourteen entries.
    Preconditions.checkNotNull(ListItemViewModel.class, "key");
    Preconditions.checkNotNull(listItemViewModelFactory, "provider");
    map.put(ListItemViewModel.class, listItemViewModelFactory);
    Preconditions.checkNotNull(SplashViewModel.class, "key");
    Preconditions.checkNotNull(splashViewModelFactory, "provider");
    map.put(SplashViewModel.class, splashViewModelFactory);
    Preconditions.checkNotNull(SubmitViewModel.class, "key");
    Preconditions.checkNotNull(submitViewModelFactory, "provider");
    map.put(SubmitViewModel.class, submitViewModelFactory);
    Preconditions.checkNotNull(BillingViewModel.class, "key");
    Preconditions.checkNotNull(billingViewModelFactory, "provider");
    map.put(BillingViewModel.class, billingViewModelFactory);
    Preconditions.checkNotNull(ManagerViewModel.class, "key");
    Preconditions.checkNotNull(managerViewModelFactory, "provider");
    map.put(ManagerViewModel.class, managerViewModelFactory);
    // InstanceFactory returns this one map on every get(); the raw Provider cast lets the
    // LinkedHashMap of factories fit the declared map-of-providers type.
    this.viewModelMapProvider = (Provider) InstanceFactory.create(map);
    // ViewModelFactoryProvider receives the map provider and is wrapped so that the
    // ViewModelFactory is built once, on the first injection that asks for it, and shared
    // afterwards.
    this.viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactoryProvider(viewModelMapProvider));
  }

  /**
   * Each call builds a new DispatchingAndroidInjector over a freshly built activity map; the
   * second, name-keyed map is empty, so lookups rely on the class keys alone.
   */
  public final DispatchingAndroidInjector<Object> mainActivityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Returns an injector built from the same activity map as mainActivityInjector, with the same
   * empty name-keyed map.
   */
  public final DispatchingAndroidInjector<Object> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  public final DispatchingAndroidInjector<Object> contentProviderInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Built over the activity map as well, so it holds no fragment keys; the splash and subscription
   * subcomponents call it too.
   */
  public final DispatchingAndroidInjector<Object> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  public final DispatchingAndroidInjector<Object> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  /**
   * A new LinkedHashMap is filled on every call, keyed by activity class in insertion order, and
   * returned read-only; with five puts the size check always takes the unmodifiable branch. Each
   * value yields a fresh subcomponent builder per get().
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
    Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(5);
    map.put(MainActivity.class, mainActivityProvider);
    map.put(DetailActivity.class, detailActivityProvider);
    map.put(ListItemActivity.class, listItemActivityProvider);
    map.put(SplashActivity.class, splashActivityProvider);
    map.put(SubscriptionActivity.class, subscriptionActivityProvider);
    return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
  }

  /**
   * Only the activity injector is stored on the application.
   */
  public void injectApplication(BaseApplication application) {
    // DaggerApplication_MembersInjector writes the injector into the application; calling this
    // again replaces it with a newly built injector.
    DaggerApplication_MembersInjector.injectAndroidInjector(application, mainActivityInjector());
    broadcastReceiverInjector();
    fragmentInjector();
    serviceInjector();
    contentProviderInjector();
  }

  /**
   * Same steps as injectApplication, reached through the interface method.
   */
  @Override
  public void inject(BaseApplication instance) {
    // The injector stored here is what the application later uses to look up each of the five
    // activity classes when they are injected.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, mainActivityInjector());
    broadcastReceiverInjector();
    fragmentInjector();
    serviceInjector();
    contentProviderInjector();
  }

  /**
   * The returned Builder starts with every field null; application(...) is required before
   * build(), while both modules may be left unset.
   */
  public static ApplicationInjector.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the activity until build() builds the subcomponent. build() fails with IllegalStateException if
   * seedInstance() was never called with a non-null MainActivity.
   */
  public final class MainActivitySubcomponentFactory extends MainActivitySubcomponent.Builder {

    /**
     * Null until seedInstance() is called; build() reads it only to confirm that an activity was
     * supplied.
     */
    public MainActivity mainActivity;

    @Override
    public AndroidInjector<MainActivity> build() {
      // AndroidInjector.Builder's create() calls seedInstance() and then build(), so this branch
      // is reached only if build() is called directly on a builder that was never seeded.
      if (mainActivity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      // Each build() call returns a new subcomponent, so the same builder can produce more than
      // one.
      return new MainActivitySubcomponentImpl(this);
    }

    /**
     * A null activity throws NullPointerException.
     */
    @Override
    public void seedInstance(MainActivity activity) {
      if (activity == null) {
        throw null;
      }
      this.mainActivity = activity;
    }
  }

  public final class DetailActivitySubcomponentFactory extends DetailActivitySubcomponent.Builder {

    public DetailActivity detailActivity;

    @Override
    public AndroidInjector<DetailActivity> build() {
      // Same precondition as the other activity builders; the message names the activity by its
      // canonical class name.
      if (detailActivity == null) {
        throw new IllegalStateException(DetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DetailActivity activity) {
      if (activity == null) {
        // throw null raises NullPointerException before the assignment, so a rejected call leaves
        // detailActivity as it was, while a later non-null call replaces any earlier activity.
        throw null;
      }
      this.detailActivity = activity;
    }
  }

  public final class ListItemActivitySubcomponentFactory extends ListItemActivitySubcomponent.Builder {

    /**
     * Set only by seedInstance(); build() refuses to proceed while it is still null.
     */
    public ListItemActivity listItemActivity;

    @Override
    public AndroidInjector<ListItemActivity> build() {
      if (listItemActivity == null) {
        throw new IllegalStateException(ListItemActivity.class.getCanonicalName() + " must be set");
      }
      return new ListItemActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ListItemActivity activity) {
      if (activity == null) {
        throw null;
      }
      this.listItemActivity = activity;
    }
  }

  public final class SplashActivitySubcomponentFactory extends SplashActivitySubcomponent.Builder {

    /**
     * Filled by seedInstance() and read only by the null check in build().
     */
    public SplashActivity splashActivity;

    @Override
    public AndroidInjector<SplashActivity> build() {
      if (splashActivity == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity activity) {
      if (activity == null) {
        throw null;
      }
      this.splashActivity = activity;
    }
  }

  public final class SubscriptionActivitySubcomponentFactory extends SubscriptionActivitySubcomponent.Builder {

    /**
     * Like the other activity builders, the seeded activity is kept on the builder and not handed
     * to the subcomponent it builds.
     */
    public SubscriptionActivity subscriptionActivity;

    @Override
    public AndroidInjector<SubscriptionActivity> build() {
      if (subscriptionActivity == null) {
        throw new IllegalStateException(SubscriptionActivity.class.getCanonicalName() + " must be set");
      }
      return new SubscriptionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubscriptionActivity activity) {
      if (activity == null) {
        throw null;
      }
      this.subscriptionActivity = activity;
    }
  }

  /**
   * MainActivity's subcomponent. Its fragment map holds the five activity builders plus ten
   * fragment builders, so fragments hosted here resolve against all fifteen.
   */
  public final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {

    /**
     * Each of the ten fragment builder providers below returns a new builder on every get(), so
     * each fragment injection starts from an unseeded builder.
     */
    public Provider<ListItemFragmentSubcomponent.Builder> listItemFragmentBuilder = new Provider<ListItemFragmentSubcomponent.Builder>() {
      @Override
      public ListItemFragmentSubcomponent.Builder get() {
        return new ListItemFragmentBuilder();
      }
    };

    public Provider<SearchFragmentSubcomponent.Builder> searchFragmentBuilder = new Provider<SearchFragmentSubcomponent.Builder>() {
      @Override
      public SearchFragmentSubcomponent.Builder get() {
        return new SearchFragmentBuilder();
      }
    };

    public Provider<PopularFragmentSubcomponent.Builder> popularFragmentBuilder = new Provider<PopularFragmentSubcomponent.Builder>() {
      @Override
      public PopularFragmentSubcomponent.Builder get() {
        return new PopularFragmentBuilder();
      }
    };

    public Provider<GuideTabsFragmentSubcomponent.Builder> guideTabsFragmentBuilder = new Provider<GuideTabsFragmentSubcomponent.Builder>() {
      @Override
      public GuideTabsFragmentSubcomponent.Builder get() {
        return new GuideTabsFragmentBuilder();
      }
    };

    public Provider<QuestionFragmentSubcomponent.Builder> questionFragmentBuilder = new Provider<QuestionFragmentSubcomponent.Builder>() {
      @Override
      public QuestionFragmentSubcomponent.Builder get() {
        return new QuestionFragmentBuilder();
      }
    };

    public Provider<SubmitFragmentSubcomponent.Builder> submitFragmentBuilder = new Provider<SubmitFragmentSubcomponent.Builder>() {
      @Override
      public SubmitFragmentSubcomponent.Builder get() {
        return new SubmitFragmentBuilder();
      }
    };

    public Provider<AboutFragmentSubcomponent.Builder> aboutFragmentBuilder = new Provider<AboutFragmentSubcomponent.Builder>() {
      @Override
      public AboutFragmentSubcomponent.Builder get() {
        return new AboutFragmentBuilder();
      }
    };

    public Provider<LanguageFragmentSubcomponent.Builder> languageFragmentBuilder = new Provider<LanguageFragmentSubcomponent.Builder>() {
      @Override
      public LanguageFragmentSubcomponent.Builder get() {
        return new LanguageFragmentBuilder();
      }
    };

    public Provider<BillingFragmentSubcomponent.Builder> billingFragmentBuilder = new Provider<BillingFragmentSubcomponent.Builder>() {
      @Override
      public BillingFragmentSubcomponent.Builder get() {
        return new BillingFragmentBuilder();
      }
    };

    public Provider<ManagerFragmentSubcomponent.Builder> managerFragmentBuilder = new Provider<ManagerFragmentSubcomponent.Builder>() {
      @Override
      public ManagerFragmentSubcomponent.Builder get() {
        return new ManagerFragmentBuilder();
      }
    };

    /**
     * The constructor keeps nothing from the builder; the ten fragment builder providers are field
     * initializers and are ready before it runs.
     */
    public MainActivitySubcomponentImpl(MainActivitySubcomponentFactory builder) {

    }

    /**
     * Returns a new injector over a freshly built fifteen-entry map on each call, so the activity
     * and each of its fragments hold separate but identical injectors.
     */
    public final DispatchingAndroidInjector<Object> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorBuilders(), Collections.emptyMap());
    }

    /**
     * Rebuilt on every call: 5 activity entries and 10 fragment entries give the 15 in the capacity
     * hint.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorBuilders() {
      Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(15);
      map.put(MainActivity.class, mainActivityProvider);
      map.put(DetailActivity.class, detailActivityProvider);
      map.put(ListItemActivity.class, listItemActivityProvider);
      map.put(SplashActivity.class, splashActivityProvider);
      map.put(SubscriptionActivity.class, subscriptionActivityProvider);
      // ListItemFragment is also a key in ListItemActivity's map with a different builder; which
      // builder injects a given fragment depends on whose injector performs the lookup.
      map.put(ListItemFragment.class, listItemFragmentBuilder);
      map.put(SearchFragment.class, searchFragmentBuilder);
      map.put(PopularFragment.class, popularFragmentBuilder);
      map.put(GuideTabsFragment.class, guideTabsFragmentBuilder);
      map.put(QuestionFragment.class, questionFragmentBuilder);
      map.put(SubmitFragment.class, submitFragmentBuilder);
      map.put(AboutFragment.class, aboutFragmentBuilder);
      map.put(LanguageFragment.class, languageFragmentBuilder);
      map.put(BillingFragment.class, billingFragmentBuilder);
      map.put(ManagerFragment.class, managerFragmentBuilder);
      return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
    }

    /**
     * The injector on the activity is set before viewModelFactory. Both come from providers that exist before
     * any activity is injected.
     */
    @Override
    public void inject(MainActivity activity) {
      // Fragments attached to this activity find their injector through the one set here, so it
      // must be in place before any fragment is injected.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, supportFragmentInjector());
      // Merges the injector maps again; the merged map is not kept
      Map map = injectorBuilders();
      Map byClass = map;
      Map byName = Collections.emptyMap();
      if (!byClass.isEmpty() && !byName.isEmpty()) {
        int size = byClass.size();
        HashMap merged = DaggerCollections.newLinkedHashMapWithExpectedSize(byName.size() + size);
        merged.putAll(byClass);
        merged.putAll(byName);
      }
      // Returns the cached ViewModelFactory, the same object every other injected screen in this
      // component receives.
      activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
    }

    public final class ListItemFragmentBuilder extends ListItemFragmentSubcomponent.Builder {

      /**
       * Held only for the null check in build(); ListItemFragmentImpl is given the builder but
       * reads nothing from it.
       */
      public ListItemFragment listItemFragment;

      @Override
      public AndroidInjector<ListItemFragment> build() {
        if (listItemFragment == null) {
          throw new IllegalStateException(ListItemFragment.class.getCanonicalName() + " must be set");
        }
        return new ListItemFragmentImpl(this);
      }

      @Override
      public void seedInstance(ListItemFragment fragment) {
        if (fragment == null) {
          throw null;
        }
        this.listItemFragment = fragment;
      }
    }

    public final class ListItemFragmentImpl implements ListItemFragmentSubcomponent {

      public ListItemFragmentImpl(ListItemFragmentBuilder builder) {

      }

      @Override
      public void inject(ListItemFragment fragment) {
        // The injector given to the fragment comes from the enclosing MainActivity subcomponent,
        // so fragments nested in this one resolve against the same fifteen keys.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivitySubcomponentImpl.this.supportFragmentInjector());
        // The same shared factory as the host activity, so both see the one repository and
        // scheduler set.
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class SearchFragmentBuilder extends SearchFragmentSubcomponent.Builder {

      public SearchFragment searchFragment;

      @Override
      public AndroidInjector<SearchFragment> build() {
        if (searchFragment == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment fragment) {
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
      public void inject(SearchFragment fragment) {
        // SearchFragment gets the enclosing activity's injector, newly built from
        // injectorBuilders() during this call.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivitySubcomponentImpl.this.supportFragmentInjector());
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class PopularFragmentBuilder extends PopularFragmentSubcomponent.Builder {

      public PopularFragment popularFragment;

      @Override
      public AndroidInjector<PopularFragment> build() {
        if (popularFragment == null) {
          throw new IllegalStateException(PopularFragment.class.getCanonicalName() + " must be set");
        }
        return new PopularFragmentImpl(this);
      }

      @Override
      public void seedInstance(PopularFragment fragment) {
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
      public void inject(PopularFragment fragment) {
        // Like the other MainActivity fragments, PopularFragment receives the injector first and
        // the shared factory second.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivitySubcomponentImpl.this.supportFragmentInjector());
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class GuideTabsFragmentBuilder extends GuideTabsFragmentSubcomponent.Builder {

      public GuideTabsFragment guideTabsFragment;

      @Override
      public AndroidInjector<GuideTabsFragment> build() {
        if (guideTabsFragment == null) {
          throw new IllegalStateException(GuideTabsFragment.class.getCanonicalName() + " must be set");
        }
        return new GuideTabsFragmentImpl(this);
      }

      @Override
      public void seedInstance(GuideTabsFragment fragment) {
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
      public void inject(GuideTabsFragment fragment) {
        // GuideTabsFragment's nested fragments can be injected only if their classes are among the
        // fifteen keys of the activity map.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivitySubcomponentImpl.this.supportFragmentInjector());
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class QuestionFragmentBuilder extends QuestionFragmentSubcomponent.Builder {

      public QuestionFragment questionFragment;

      @Override
      public AndroidInjector<QuestionFragment> build() {
        if (questionFragment == null) {
          throw new IllegalStateException(QuestionFragment.class.getCanonicalName() + " must be set");
        }
        return new QuestionFragmentImpl(this);
      }

      @Override
      public void seedInstance(QuestionFragment fragment) {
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
      public void inject(QuestionFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivitySubcomponentImpl.this.supportFragmentInjector());
        // The factory assigned here holds the QuestionViewModel entry among its fourteen.
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class SubmitFragmentBuilder extends SubmitFragmentSubcomponent.Builder {

      public SubmitFragment submitFragment;

      @Override
      public AndroidInjector<SubmitFragment> build() {
        if (submitFragment == null) {
          throw new IllegalStateException(SubmitFragment.class.getCanonicalName() + " must be set");
        }
        return new SubmitFragmentImpl(this);
      }

      @Override
      public void seedInstance(SubmitFragment fragment) {
        if (fragment == null) {
          throw null;
        }
        this.submitFragment = fragment;
      }
    }

    /**
     * SubmitFragment receives only the injector, never a viewModelFactory, unlike most fragments under
     * MainActivity.
     */
    public final class SubmitFragmentImpl implements SubmitFragmentSubcomponent {

      public SubmitFragmentImpl(SubmitFragmentBuilder builder) {

      }

      @Override
      public void inject(SubmitFragment fragment) {
        // Its injector still covers all fifteen keys, so fragments nested inside SubmitFragment
        // can be injected through it.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivitySubcomponentImpl.this.supportFragmentInjector());
      }
    }

    public final class AboutFragmentBuilder extends AboutFragmentSubcomponent.Builder {

      public AboutFragment aboutFragment;

      @Override
      public AndroidInjector<AboutFragment> build() {
        if (aboutFragment == null) {
          throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
        }
        return new AboutFragmentImpl(this);
      }

      @Override
      public void seedInstance(AboutFragment fragment) {
        if (fragment == null) {
          throw null;
        }
        this.aboutFragment = fragment;
      }
    }

    /**
     * AboutFragment likewise receives only the injector, with no viewModelFactory assigned.
     */
    public final class AboutFragmentImpl implements AboutFragmentSubcomponent {

      public AboutFragmentImpl(AboutFragmentBuilder builder) {

      }

      @Override
      public void inject(AboutFragment fragment) {
        // AboutFragment gets the same fifteen-key injector as its siblings; nothing else is
        // assigned.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivitySubcomponentImpl.this.supportFragmentInjector());
      }
    }

    public final class LanguageFragmentBuilder extends LanguageFragmentSubcomponent.Builder {

      public LanguageFragment languageFragment;

      @Override
      public AndroidInjector<LanguageFragment> build() {
        if (languageFragment == null) {
          throw new IllegalStateException(LanguageFragment.class.getCanonicalName() + " must be set");
        }
        return new LanguageFragmentImpl(this);
      }

      @Override
      public void seedInstance(LanguageFragment fragment) {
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
      public void inject(LanguageFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivitySubcomponentImpl.this.supportFragmentInjector());
        // The shared factory carries the LanguageViewModel entry this fragment's screen draws
        // from.
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class BillingFragmentBuilder extends BillingFragmentSubcomponent.Builder {

      public BillingFragment billingFragment;

      @Override
      public AndroidInjector<BillingFragment> build() {
        if (billingFragment == null) {
          throw new IllegalStateException(BillingFragment.class.getCanonicalName() + " must be set");
        }
        return new BillingFragmentImpl(this);
      }

      @Override
      public void seedInstance(BillingFragment fragment) {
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
      public void inject(BillingFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivitySubcomponentImpl.this.supportFragmentInjector());
        // BillingFragment is given the shared factory, which includes the BillingViewModel entry.
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class ManagerFragmentBuilder extends ManagerFragmentSubcomponent.Builder {

      public ManagerFragment managerFragment;

      @Override
      public AndroidInjector<ManagerFragment> build() {
        if (managerFragment == null) {
          throw new IllegalStateException(ManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new ManagerFragmentImpl(this);
      }

      @Override
      public void seedInstance(ManagerFragment fragment) {
        if (fragment == null) {
          throw null;
        }
        this.managerFragment = fragment;
      }
    }

    public final class ManagerFragmentImpl implements ManagerFragmentSubcomponent {

      public ManagerFragmentImpl(ManagerFragmentBuilder builder) {

      }

      @Override
      public void inject(ManagerFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivitySubcomponentImpl.this.supportFragmentInjector());
        // ManagerFragment is the last of the ten fragment bindings; adding another fragment here
        // means adding a provider field, a key in injectorBuilders() and raising its capacity
        // hint.
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }
  }

  public final class DetailActivitySubcomponentImpl implements DetailActivitySubcomponent {

    /**
     * Both fragment builder providers are field initializers, so they are set before the
     * constructor body below uses them as map values.
     */
    public Provider<DetailFragmentInjector.Builder> detailFragmentInjectorBuilder = new Provider<DetailFragmentInjector.Builder>() {
      @Override
      public DetailFragmentInjector.Builder get() {
        return new DetailFragmentInjectorBuilder();
      }
    };

    public Provider<ReviewFragmentInjector.Builder> reviewFragmentInjectorBuilder = new Provider<ReviewFragmentInjector.Builder>() {
      @Override
      public ReviewFragmentInjector.Builder get() {
        return new ReviewFragmentInjectorBuilder();
      }
    };

    /**
     * Holds the seven-entry map built once in the constructor, unlike injectorBuilders(), which
     * builds a new map on each call.
     */
    public Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> fragmentInjectorMap;

    /**
     * Produces a new DispatchingAndroidInjector over fragmentInjectorMap each time it is asked;
     * DetailFragmentFactory receives it as its injector source.
     */
    public DispatchingAndroidInjector_Factory fragmentInjectorFactory;

    /**
     * Wrapped so that one DetailFragment is produced per DetailActivity subcomponent and returned
     * again on later requests.
     */
    public Provider<DetailFragment> detailFragmentProvider;

    public DetailActivitySubcomponentImpl(DetailActivitySubcomponentFactory builder) {
      // The five outer activity providers and this class's two fragment providers are already set
      // when this runs, so every non-null check passes; the result has the same seven keys as
      // injectorBuilders().
      LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(7);
      Preconditions.checkNotNull(MainActivity.class, "key");
      Preconditions.checkNotNull(mainActivityProvider, "provider");
      map.put(MainActivity.class, mainActivityProvider);
      Preconditions.checkNotNull(DetailActivity.class, "key");
      Preconditions.checkNotNull(detailActivityProvider, "provider");
      map.put(DetailActivity.class, detailActivityProvider);
      Preconditions.checkNotNull(ListItemActivity.class, "key");
      Preconditions.checkNotNull(listItemActivityProvider, "provider");
      map.put(ListItemActivity.class, listItemActivityProvider);
      Preconditions.checkNotNull(SplashActivity.class, "key");
      Preconditions.checkNotNull(splashActivityProvider, "provider");
      map.put(SplashActivity.class, splashActivityProvider);
      Preconditions.checkNotNull(SubscriptionActivity.class, "key");
      Preconditions.checkNotNull(subscriptionActivityProvider, "provider");
      map.put(SubscriptionActivity.class, subscriptionActivityProvider);
      Preconditions.checkNotNull(DetailFragment.class, "key");
      Preconditions.checkNotNull(detailFragmentInjectorBuilder, "provider");
      // DetailFragment is served by the DetailFragmentInjector builder, and ReviewFragment by
      // the ReviewFragmentInjector builder below; the class key alone picks the builder.
      map.put(DetailFragment.class, detailFragmentInjectorBuilder);
      Preconditions.checkNotNull(ReviewFragment.class, "key");
      Preconditions.checkNotNull(reviewFragmentInjectorBuilder, "provider");
      map.put(ReviewFragment.class, reviewFragmentInjectorBuilder);
      this.fragmentInjectorMap = (Provider) InstanceFactory.create(map);
      // An empty provider supplies the name-keyed map, matching the Collections.emptyMap() passed
      // by supportFragmentInjector().
      Provider emptyMapProvider = MapFactory.emptyMapProvider();
      this.fragmentInjectorFactory = DispatchingAndroidInjector_Factory.create(fragmentInjectorMap, emptyMapProvider);
      // The fragment is not created here; DoubleCheck defers it to the first get().
      this.detailFragmentProvider = DoubleCheck.provider(new DetailFragmentFactory(fragmentInjectorFactory));
    }

    /**
     * Returns a new injector on every call, built from the seven-entry map, so the activity and
     * its fragments each receive their own copy.
     */
    public final DispatchingAndroidInjector<Object> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorBuilders(), Collections.emptyMap());
    }

    /**
     * Rebuilt on every call: 5 activity entries plus DetailFragment and ReviewFragment make the
     * 7 that the capacity hint matches.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorBuilders() {
      Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(7);
      map.put(MainActivity.class, mainActivityProvider);
      map.put(DetailActivity.class, detailActivityProvider);
      map.put(ListItemActivity.class, listItemActivityProvider);
      map.put(SplashActivity.class, splashActivityProvider);
      map.put(SubscriptionActivity.class, subscriptionActivityProvider);
      map.put(DetailFragment.class, detailFragmentInjectorBuilder);
      map.put(ReviewFragment.class, reviewFragmentInjectorBuilder);
      return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
    }

    /**
     * Besides the injector and viewModelFactory, the activity receives a detailFragment taken from the
     * provider built in the constructor.
     */
    @Override
    public void inject(DetailActivity activity) {
      // The activity's fragment injector covers DetailFragment and ReviewFragment plus the five
      // activity keys, and nothing from MainActivity's fragment set.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, supportFragmentInjector());
      // Merges the injector maps again; the merged map is not kept
      Map map = injectorBuilders();
      Map byClass = map;
      Map byName = Collections.emptyMap();
      if (!byClass.isEmpty() && !byName.isEmpty()) {
        int size = byClass.size();
        HashMap merged = DaggerCollections.newLinkedHashMapWithExpectedSize(byName.size() + size);
        merged.putAll(byClass);
        merged.putAll(byName);
      }
      activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      // DoubleCheck.lazy gives the activity a Lazy over the cached provider: no fragment exists
      // after inject, one is built at the first get(), and later gets return that same fragment.
      activity.detailFragment = DoubleCheck.lazy(detailFragmentProvider);
    }

    public final class DetailFragmentInjectorBuilder extends DetailFragmentInjector.Builder {

      /**
       * Null until seeded; only build() reads it, to reject an unseeded builder.
       */
      public DetailFragment detailFragment;

      @Override
      public AndroidInjector<DetailFragment> build() {
        if (detailFragment == null) {
          throw new IllegalStateException(DetailFragment.class.getCanonicalName() + " must be set");
        }
        return new DetailFragmentInjectorImpl(this);
      }

      @Override
      public void seedInstance(DetailFragment fragment) {
        if (fragment == null) {
          throw null;
        }
        this.detailFragment = fragment;
      }
    }

    /**
     * DetailFragment receives only the injector here; no viewModelFactory is assigned to it.
     */
    public final class DetailFragmentInjectorImpl implements DetailFragmentInjector {

      public DetailFragmentInjectorImpl(DetailFragmentInjectorBuilder builder) {

      }

      @Override
      public void inject(DetailFragment fragment) {
        // Fragments nested inside DetailFragment resolve through the detail subcomponent's
        // seven-key injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DetailActivitySubcomponentImpl.this.supportFragmentInjector());
      }
    }

    public final class ReviewFragmentInjectorBuilder extends ReviewFragmentInjector.Builder {

      public ReviewFragment reviewFragment;

      @Override
      public AndroidInjector<ReviewFragment> build() {
        if (reviewFragment == null) {
          throw new IllegalStateException(ReviewFragment.class.getCanonicalName() + " must be set");
        }
        return new ReviewFragmentInjectorImpl(this);
      }

      @Override
      public void seedInstance(ReviewFragment fragment) {
        if (fragment == null) {
          throw null;
        }
        this.reviewFragment = fragment;
      }
    }

    public final class ReviewFragmentInjectorImpl implements ReviewFragmentInjector {

      public ReviewFragmentInjectorImpl(ReviewFragmentInjectorBuilder builder) {

      }

      @Override
      public void inject(ReviewFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DetailActivitySubcomponentImpl.this.supportFragmentInjector());
        // ReviewFragment, unlike DetailFragment, receives the shared ViewModelFactory, which holds
        // the ReviewViewModel entry.
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }
  }

  public final class ListItemActivitySubcomponentImpl implements ListItemActivitySubcomponent {

    /**
     * Supplies this activity's own ListItemFragment builder; each get() returns a new, unseeded
     * ListItemComponentBuilder.
     */
    public Provider<ListItemComponent.Builder> listItemComponentBuilder = new Provider<ListItemComponent.Builder>() {
      @Override
      public ListItemComponent.Builder get() {
        return new ListItemComponentBuilder();
      }
    };

    public ListItemActivitySubcomponentImpl(ListItemActivitySubcomponentFactory builder) {

    }

    /**
     * Builds a fresh injector over the six-entry map each time it is called.
     */
    public final DispatchingAndroidInjector<Object> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorBuilders(), Collections.emptyMap());
    }

    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorBuilders() {
      // The capacity hint of 6 matches the five activity entries plus the single ListItemFragment
      // entry below.
      Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(6);
      map.put(MainActivity.class, mainActivityProvider);
      map.put(DetailActivity.class, detailActivityProvider);
      map.put(ListItemActivity.class, listItemActivityProvider);
      map.put(SplashActivity.class, splashActivityProvider);
      map.put(SubscriptionActivity.class, subscriptionActivityProvider);
      // ListItemFragment maps to listItemComponentBuilder here, not to MainActivity's
      // ListItemFragmentBuilder, so the injector on that fragment is this activity's six-entry injector.
      map.put(ListItemFragment.class, listItemComponentBuilder);
      return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
    }

    @Override
    public void inject(ListItemActivity activity) {
      // Set before viewModelFactory; fragments attached to ListItemActivity look up their builders
      // through this injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, supportFragmentInjector());
      // Merges the injector maps again; the merged map is not kept
      Map map = injectorBuilders();
      Map byClass = map;
      Map byName = Collections.emptyMap();
      if (!byClass.isEmpty() && !byName.isEmpty()) {
        int size = byClass.size();
        HashMap merged = DaggerCollections.newLinkedHashMapWithExpectedSize(byName.size() + size);
        merged.putAll(byClass);
        merged.putAll(byName);
      }
      // The same cached ViewModelFactory that MainActivity and DetailActivity receive.
      activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
    }

    public final class ListItemComponentImpl implements ListItemComponent {

      public ListItemComponentImpl(ListItemComponentBuilder builder) {

      }

      @Override
      public void inject(ListItemFragment fragment) {
        // Fragments nested in this ListItemFragment resolve against the six keys of
        // ListItemActivity, not the fifteen of MainActivity.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ListItemActivitySubcomponentImpl.this.supportFragmentInjector());
        fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class ListItemComponentBuilder extends ListItemComponent.Builder {

      public ListItemFragment listItemFragment;

      @Override
      public AndroidInjector<ListItemFragment> build() {
        if (listItemFragment == null) {
          // Fails with IllegalStateException when build() runs on a builder whose seedInstance()
          // was never called.
          throw new IllegalStateException(ListItemFragment.class.getCanonicalName() + " must be set");
        }
        return new ListItemComponentImpl(this);
      }

      @Override
      public void seedInstance(ListItemFragment fragment) {
        if (fragment == null) {
          throw null;
        }
        this.listItemFragment = fragment;
      }
    }
  }

  /**
   * Splash gets only the application-level activity map, which has no fragment keys, so a fragment
   * hosted here cannot be resolved through its the injector.
   */
  public final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {

    public SplashActivitySubcomponentImpl(SplashActivitySubcomponentFactory builder) {

    }

    @Override
    public void inject(SplashActivity activity) {
      // Builds the injector straight from the application-level map rather than through a
      // supportFragmentInjector method of its own.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(AppComponent.this.activityInjectorMap(), Collections.emptyMap()));
      AppComponent.this.fragmentInjector();
      // Splash still receives the shared factory, which includes the SplashViewModel entry.
      activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
    }
  }

  public final class SubscriptionActivitySubcomponentImpl implements SubscriptionActivitySubcomponent {

    public SubscriptionActivitySubcomponentImpl(SubscriptionActivitySubcomponentFactory builder) {

    }

    @Override
    public void inject(SubscriptionActivity activity) {
      // Same construction as the splash activity: only the five activity keys, so no fragment
      // class can be resolved through this activity's injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(AppComponent.this.activityInjectorMap(), Collections.emptyMap()));
      AppComponent.this.fragmentInjector();
      // The shared factory is assigned after the injector, matching the order used by every other
      // activity subcomponent.
      activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
    }
  }

  public static final class Builder implements ApplicationInjector.Builder {

    /**
     * Supplies the ApiService through ApiServiceProvider; when left null, build() creates a
     * default AppModule.
     */
    public AppModule module;

    /**
     * The same databaseModule instance is passed to both the database and the DAO providers, so they
     * share it.
     */
    public DatabaseModule databaseModule;

    /**
     * Required; set only through application(), which rejects null.
     */
    public Application application;

    public Builder() {

    }

    @Override
    public ApplicationInjector.Builder application(Application application) {
      // throw null raises NullPointerException, so a null application never reaches the field;
      // build() separately covers the case where application() was never called.
      if (application == null) {
        throw null;
      }
      this.application = application;
      // Returning this lets application(...) and build() be chained on one expression.
      return this;
    }

    /**
     * module and databaseModule fall back to new instances when left null, but application has no
     * default. A missing application throws IllegalStateException before any provider is created.
     */
    @Override
    public ApplicationInjector build() {
      // Defaults are filled before the application check, so a build() that throws still leaves
      // both modules set on the builder.
      if (module == null) {
        this.module = new AppModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Each successful build() yields a new component with its own cached providers, so two
      // builds give two repositories and two ViewModelFactory instances, though both share this
      // builder's module objects.
      return new AppComponent(this);
    }
  }
}
