package org.priremex.lite.android.injection.component;

import dagger.Component;

import org.priremex.lite.android.injection.module.ActivityModule;
import org.priremex.lite.android.injection.module.FragmentModule;
import org.priremex.lite.android.injection.scope.ConfigPersistent;

/**
 * A dagger component that will live during the lifecycle of an Activity or Fragment but it won't
 * be destroyed during configuration changes.
 * Use the {@link ConfigPersistent} scope to annotate dependencies that need to survive
 * configuration changes (for example Presenters).
 */
@ConfigPersistent
@Component(dependencies = ApplicationComponent.class)
public interface ConfigPersistentComponent {

    /**
     * Each call builds a new subcomponent with the given module. It sees this instance's
     * ConfigPersistent bindings plus everything ApplicationComponent exposes.
     */
    FragmentComponent fragmentComponent(FragmentModule fragmentModule);

    ActivityComponent activityComponent(ActivityModule activityModule);
}
