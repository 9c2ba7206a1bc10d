/*
 * Tests EditUserFieldsUseCase with mocked repositories that serve one real User, so the fields the
 * use case edits can be read straight off that object. A country edit must set the code, save and
 * upload the user and clear subscriptions; a name edit must set the name and leave subscriptions
 * untouched.
 */
package com.pelbeza.android.settings.edituser;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.purchase.PurchaseRepository;
import io.reactivex.Completable;
import io.reactivex.Observable;
import org.junit.Before;
import org.junit.Test;

public class EditUserFieldsUseCaseTest {
    private final UserRepository userRepository = mock(UserRepository.class);
    private final PurchaseRepository purchaseRepository = mock(PurchaseRepository.class);
    /**
     * A real object rather than a mock, shared with the stubs below, so each test reads the edited
     * fields from it.
     */
    private final User user = new User("1", "Old", null, "ES");
    private EditUserFieldsUseCase useCase;

    @Before
    public void setUp() {
        when(userRepository.loadLoggedUserObservable()).thenReturn(Observable.just(user));
        // Upload completes at once, so the use case's stream can complete and assertComplete
        // holds.
        when(userRepository.uploadUserFields(user)).thenReturn(Completable.complete());
        useCase = new EditUserFieldsUseCase(mock(PostExecutionThread.class), userRepository, purchaseRepository);
    }

    @Test
    public void countryChangeSavesUploadsAndClearsSubscriptions() {
        // The argument carries a display name and a code; only the code is checked on the user
        // afterwards.
        useCase.buildUseCaseObservable(new EditUserFieldsUseCase.EditUserInteractionArgument.EditUserCountryArgument("France", "FR"))
                .test().assertComplete();
        assertEquals("FR", user.getCountryCode());
        verify(userRepository).saveUser(user);
        verify(userRepository).uploadUserFields(user);
        verify(purchaseRepository).clearSubscriptions();
    }

    @Test
    public void nameChangeKeepsSubscriptions() {
        useCase.buildUseCaseObservable(new EditUserFieldsUseCase.EditUserInteractionArgument.EditUserNameArgument("New"))
                .test().assertComplete();
        assertEquals("New", user.getName());
        // A name edit must never clear subscriptions.
        verify(purchaseRepository, never()).clearSubscriptions();
    }
}
