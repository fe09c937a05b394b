/*
 * Dagger module that pulls in the per-area repository modules and provides three app-wide
 * singletons: the Room database, the ContentResolver and the KeyValueStorage. The database file
 * name and the storage name both come from the Account using the same suffix rule, so each account
 * gets its own data.
 */
package lt.callelor.app.data;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.arch.persistence.room.Room;
import android.content.ContentResolver;
import android.content.Context;

import dagger.Provides;

import io.reactivex.annotations.Nullable;

import javax.inject.Singleton;

import lt.callelor.app.data.android.contacts.ContactsModule;
import lt.callelor.app.data.source.contacts.ContactsRepositoryModule;
import lt.callelor.app.data.source.events.EventsRepositoryModule;
import lt.callelor.app.data.source.groups.GroupsRepositoryModule;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepositoryModule;
import lt.callelor.app.data.source.marks.MarksRepositoryModule;
import lt.callelor.app.data.source.me.MeModule;
import lt.callelor.app.data.source.members.MembersRepositoryModule;
import lt.callelor.app.data.source.notes.NotesRepositoryModule;
import lt.callelor.app.data.source.payments.PaymentsRepositoryModule;

@dagger.Module(
        includes = {
                MeModule.class,
                GroupsMembersRepositoryModule.class,
                NotesRepositoryModule.class,
                MembersRepositoryModule.class,
                GroupsRepositoryModule.class,
                ContactsRepositoryModule.class,
                ContactsModule.class,
                MarksRepositoryModule.class,
                EventsRepositoryModule.class,
                PaymentsRepositoryModule.class
        })
public class DataModule {

    // The file name is Bvs_ plus the account key with every run of non-word characters removed,
    // then .db. Without an account it is Bvs.db. For example, an email account named x.y-z gives
    // Bvs_xyz.db.
    @Provides
    @Singleton
    BvsDatabase provideDb(Application application, @Nullable Account account) {
        String name;

        if (account != null) {
            AccountManager accountManager = AccountManager.get(application);
            // With the constant on the left, a missing provider entry counts as non-email, so the
            // provider_id user data is used instead of the account name.
            if (!"email".equals(accountManager.getUserData(account, "provider"))) {
                name = "Bvs_" + accountManager.getUserData(account, "provider_id").replaceAll("\\W+", "");
            } else {
                name = "Bvs_" + account.name.replaceAll("\\W+", "");
            }
        } else {
            name = "Bvs";
        }
        name += ".db";
        // Because of @Singleton, the graph shares this one database object and its file.
        return Room.databaseBuilder(application.getApplicationContext(), BvsDatabase.class, name).build();
    }

    @Provides
    @Singleton
    ContentResolver provideContentResolver(Context mContext) {
        return mContext.getContentResolver();
    }

    // The suffix follows the same rule as provideDb but starts with an underscore and has no Bvs
    // or .db. It is empty when there is no account, and for an account named x.y-z the name passed
    // is _xyz.
    @Provides
    @Singleton
    KeyValueStorage provideSharedPreferences(Context context, @Nullable Account account) {
        String name;
        if (account != null) {
            AccountManager accountManager = AccountManager.get(context);
            if (!"email".equals(accountManager.getUserData(account, "provider"))) {
                name = "_" + accountManager.getUserData(account, "provider_id").replaceAll("\\W+", "");
            } else {
                name = "_" + account.name.replaceAll("\\W+", "");
            }
        } else {
            name = "";
        }

        return new KeyValueStorage(context, name);
    }
}
