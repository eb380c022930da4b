/*
 * Per-fragment Dagger subcomponent, created through ConfigPersistentComponent.fragmentComponent
 * with a FragmentModule. Its inject methods fill the @Inject fields of the listed classes.
 */
package org.priremex.lite.android.injection.component;

import dagger.Subcomponent;

import org.priremex.lite.android.injection.module.FragmentModule;
import org.priremex.lite.android.injection.scope.PerFragment;
import org.priremex.lite.android.ui.main.wallet.graph.GraphFragment;
import org.priremex.lite.android.ui.main.wallet.receive.fragment.AddAmountActivity;
import org.priremex.lite.android.ui.main.wallet.receive.fragment.AmountReceiveActivity;
import org.priremex.lite.android.ui.main.wallet.transaction.RecentActivityFragment;

/**
 * This component inject dependencies to all Fragments across the application
 */
@PerFragment
@Subcomponent(modules = FragmentModule.class)
public interface FragmentComponent {

    void inject(GraphFragment graphFragment);

    /**
     * These two activities also have overloads in ActivityComponent, so either component must be
     * able to supply every field they inject.
     */
    void inject(AddAmountActivity addAmountActivity);

    void inject(AmountReceiveActivity amountReceiveActivity);

    void inject(RecentActivityFragment recentActivityFragment);
}
