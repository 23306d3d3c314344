/*
 * Unchecked exception carrying only a message, which UserService.signup throws when the username
 * is already taken.
 */
package kr.co.telmetro.mgr.domain.user;

public class UserAlreadyRegisterException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public UserAlreadyRegisterException(String msg) {
        super(msg);
    }
}
