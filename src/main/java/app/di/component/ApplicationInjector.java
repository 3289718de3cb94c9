package app.di.component;

import android.app.Application;

import com.talberen.mcpecenter.mods.BaseApplication;

import dagger.android.AndroidInjector;

/**
 * The application-level injector that AppComponent implements; its Builder takes the application.
 */
public interface ApplicationInjector extends AndroidInjector<BaseApplication> {

  interface Builder {
    Builder application(Application application);

    ApplicationInjector build();
  }
}
