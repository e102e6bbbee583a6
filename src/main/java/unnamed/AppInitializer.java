package unnamed;

import android.app.Application;
import android.content.Context;

/** Keeps the host application for the SDK classes that need a context, and registers the SDK's services. */
public final class AppInitializer {
    private static volatile Application application;

    private AppInitializer() {
    }

    /** Keeps the application and registers the SDK's services once. */
    public static synchronized void init(Application app) {
        application = app;
        // A registered AppConfig marks the services as done; a repeat init only replaces the kept
        // application.
        if (ServiceLocator.getService(AppConfig.class) != null) {
            return;
        }
        ServiceLocator.register(AppConfig.class, new AppConfig());
        ServiceLocator.register(UserManager.class, new UserManager());
        ServiceLocator.register(NetworkService.class, new NetworkService());
        ServiceLocator.register(AccountBinder.class, new AccountBinder());
        ServiceLocator.register(AccountServiceImpl.class, new AccountServiceImpl());
        ServiceLocator.register(InnerBuyServiceImpl.class, new InnerBuyServiceImpl());
        ServiceLocator.register(AdShowManager.class, new AdShowManager());
        ServiceLocator.register(AgreementNavigator.class, new AgreementNavigatorImpl());
    }

    public static Context getContext() {
        // Before init the context is the facade's application.
        return application != null ? application : AdSdkFacade.getApplication();
    }
}
