/*
 * Defines the two sides of the member form screen. The view shows field values, address
 * suggestions and save results. The presenter receives save requests, address queries, picked
 * suggestions and birthday dates.
 */
package lt.callelor.app.ui.members.edit;

import java.util.List;

import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

public interface MemberEditContract {

    public interface View extends BaseView<Presenter> {
        void memberCreated(Member member);

        void memberUpdated(Member member);

        void showFirstname(String text);

        void showLastname(String text);

        void showEmail(String text);

        void showPhone(String text);

        void showAddress(String text);

        void showAddressAutocomplete(List<String> addresses);

        void showBirthday(String text);

        boolean isActive();

    }

    public interface Presenter extends BasePresenter<View> {

        void save(String firstname, String lastname, String email, String phone, String addres);

        void getAddressSuggestions(String query);

        /**
         * position indexes the list last given to showAddressAutocomplete, as the fragment maps
         * clicks back to that list.
         */
        void onAdressSuggestionSelected(int position);

        void setBirthday(int year, int month, int day);
    }
}
