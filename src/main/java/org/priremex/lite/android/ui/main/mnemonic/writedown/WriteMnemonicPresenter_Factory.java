/*
 * Dagger factory that creates WriteMnemonicPresenter. Each get call builds a new instance with the
 * no-argument constructor and then passes it through the presenter's members injector, so the base
 * fields are set before the presenter is returned.
 */
package org.priremex.lite.android.ui.main.mnemonic.writedown;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WriteMnemonicPresenter_Factory implements Factory<WriteMnemonicPresenter> {
    private final MembersInjector<WriteMnemonicPresenter> writeMnemonicPresenterMembersInjector;

    public WriteMnemonicPresenter_Factory(MembersInjector<WriteMnemonicPresenter> writeMnemonicPresenterMembersInjector) {
        assert writeMnemonicPresenterMembersInjector != null;
        this.writeMnemonicPresenterMembersInjector = writeMnemonicPresenterMembersInjector;
    }

    @Override
    public WriteMnemonicPresenter get() {
        // Injection runs on the new object before it is returned, so callers never receive a
        // presenter with unset base fields.
        return MembersInjectors.injectMembers(writeMnemonicPresenterMembersInjector, new WriteMnemonicPresenter());
    }

    public static Factory<WriteMnemonicPresenter> create(MembersInjector<WriteMnemonicPresenter> writeMnemonicPresenterMembersInjector) {
        return new WriteMnemonicPresenter_Factory(writeMnemonicPresenterMembersInjector);
    }
}
