/*
 * Exercises UserService directly and checks the resulting logins through the HTTP API. Each test
 * starts from only the seeded admin user and group. Every user is created with signup and then
 * reloaded through UserRepository, so the assertions see the stored state rather than objects held
 * in memory. The tests cover the default password, unknown authorities, duplicate usernames, full
 * and partial updates, turning ROLE_ADMIN on and off, and changing a password.
 */
package kr.co.telmetro.mgr.etos.user;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.List;
import java.util.Map;

import kr.co.telmetro.mgr.domain.user.User;
import kr.co.telmetro.mgr.domain.user.UserAlreadyRegisterException;
import kr.co.telmetro.mgr.domain.user.UserGroup;
import kr.co.telmetro.mgr.domain.user.UserGroupRepository;
import kr.co.telmetro.mgr.domain.user.UserInfo;
import kr.co.telmetro.mgr.domain.user.UserRepository;
import kr.co.telmetro.mgr.domain.user.UserService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;

/**
 * User accounts through the domain's UserService (no endpoint in this repository); logins through the API.
 */
class UserServiceTest extends UserTestSupport {

    @Autowired
    UserService userService;

    @Autowired
    UserRepository userRepository;

    @Autowired
    UserGroupRepository userGroupRepository;

    /**
     * Group id 1 is the seeded group that UserTestSupport keeps. No password is set, and the
     * nickname is the username plus "-nick". Returns the id that signup assigns.
     */
    private long signup(String username, String... authorityNames) {
        UserInfo info = new UserInfo();
        info.setUsername(username);
        info.setNickname(username + "-nick");
        info.setUserGroupId(1L);
        info.setAuthorityNames(List.of(authorityNames));
        return userService.signup(info);
    }

    /**
     * Reloads the user on each call. get() throws if no user has that id.
     */
    private User user(long id) {
        return userRepository.findById(id).get();
    }

    @Test
    void signupWithTheDefaultPasswordAndKnownAuthoritiesOnly() {
        // "ROLE_NOT_THERE" is dropped without an error. The login with 1234 below shows that
        // signup gives a default password, since none was set.
        long id = signup("kim", "ROLE_USER", "ROLE_NOT_THERE");

        assertThat(user(id).resolveAuthoritiesName()).containsExactly("ROLE_USER");
        assertThat(user(id).isActivated()).isTrue();
        assertThat(login("kim", "1234").getStatusCode()).isEqualTo(HttpStatus.OK);
        assertThatThrownBy(() -> signup("kim", "ROLE_USER")).isInstanceOf(UserAlreadyRegisterException.class);
    }

    @Test
    void changeUserInfoAndUpdateUser() {
        long id = signup("kim", "ROLE_USER");
        userGroupRepository.save(new UserGroup("ops"));
        // The UserInfo is built from the stored user and then edited. activated is passed as the
        // string "false", and the group is chosen by name rather than by id.
        UserInfo info = new UserInfo(user(id));
        info.setNickname("kimchi");
        info.setActivated("false");
        info.setUserGroupName("ops");
        info.setAuthorityNames(List.of("ROLE_ADMIN"));

        userService.changeUserInfo(id, info);

        UserInfo changed = new UserInfo(user(id));
        assertThat(changed.getNickname()).isEqualTo("kimchi");
        assertThat(changed.activated()).isFalse();
        assertThat(changed.getUserGroupName()).isEqualTo("ops");
        assertThat(changed.getAuthorityNames()).containsExactly("ROLE_ADMIN");

        // updateUser saves changes made to a User object that the test obtained through the
        // repository, outside the service.
        User detached = user(id);
        detached.changeNickname("lee");
        userService.updateUser(detached);
        assertThat(user(id).getNickname()).isEqualTo("lee");
    }

    @Test
    void patchUserTurnsRoleAdminOnAndOff() {
        long id = signup("kim", "ROLE_USER");
        long groupId = userGroupRepository.save(new UserGroup("ops")).getId();

        // The map mixes value types: "activated" is a string, "userGroupId" is a long, and
        // "roleAdmin" is the string "true", which adds ROLE_ADMIN next to the existing ROLE_USER.
        userService.patchUser(id, Map.of("nickname", "kimchi", "activated", "false", "userGroupId", groupId,
            "roleAdmin", "true"));

        User patched = user(id);
        assertThat(patched.getNickname()).isEqualTo("kimchi");
        assertThat(patched.isActivated()).isFalse();
        assertThat(patched.getUserGroup().getGroupName()).isEqualTo("ops");
        assertThat(patched.resolveAuthoritiesName()).containsExactlyInAnyOrder("ROLE_ADMIN", "ROLE_USER");

        // A Boolean false for roleAdmin removes ROLE_ADMIN and leaves ROLE_USER in place.
        userService.patchUser(id, Map.of("roleAdmin", false));
        assertThat(user(id).resolveAuthoritiesName()).containsExactly("ROLE_USER");
    }

    @Test
    void changedPasswordLogsIn() {
        signup("kim", "ROLE_USER");

        // The password is changed by username, and afterwards the old default password is
        // rejected.
        userService.changePassword("kim", "s3cret");

        assertThat(login("kim", "s3cret").getStatusCode()).isEqualTo(HttpStatus.OK);
        assertThat(login("kim", "1234").getStatusCode()).isEqualTo(HttpStatus.UNAUTHORIZED);
    }
}
