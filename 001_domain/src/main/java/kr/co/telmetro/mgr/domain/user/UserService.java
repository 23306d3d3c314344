/*
 * Handles user accounts: signup, full and partial profile updates, and password changes. Signup
 * refuses a username that already exists, gives the new user the configured default password
 * encoded by PasswordEncoder, and turns requested authority names into stored Authority rows.
 * Updates load the User and call its change methods, and the class-level transaction writes those
 * changes on commit, so apart from signup and updateUser no save call is made.
 */
package kr.co.telmetro.mgr.domain.user;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
@Service
@Transactional
public class UserService {
    private final UserGroupRepository userGroupRepository;
    private final UserRepository userRepository;
    private final AuthorityRepository authorityRepository;

    private final PasswordEncoder passwordEncoder;
    /**
     * Falls back to the literal after the colon when the property is not set.
     */
    @Value("${user.default_password:1234}")
    private String defaultPassword;

    public Long signup(UserInfo userInfo) throws UserAlreadyRegisterException {
        // Uses the derived query without fetch joins, so a user with no authorities still counts
        // as already registered.
        if (userRepository.findByUsername(userInfo.getUsername()).orElse(null) != null) {
            throw new UserAlreadyRegisterException("already a registered user.");
        }

        // An unknown group id makes get() throw NoSuchElementException, which rolls back the
        // transaction.
        UserGroup userGroup = userGroupRepository.findById(userInfo.getUserGroupId()).get();

        Map<String, Authority> map = authorityRepository.findAll2Map();
        // Names missing from the map are dropped, so a request naming only unknown authorities
        // creates a user with none.
        UserAuthority[] userAuthorities = userInfo.resolveUserAuthority2Array(map);


        User user = User.createUser(userInfo.getUsername(), passwordEncoder.encode(defaultPassword)
                , userInfo.getNickname(), userGroup, userAuthorities);
        User save = userRepository.save(user);

        return save.getId();
    }

    public void changeUserInfo(Long userId, UserInfo userInfo) {
        // findById is the fetch-join query, so a user without authorities is not found and get()
        // throws NoSuchElementException.
        User user = userRepository.findById(userId).get();

        user.changeNickname(userInfo.getNickname());
        user.changeActivated(userInfo.activated());

        // The group is found by name here rather than by id as in signup; an unknown name returns
        // null, which is passed on to changeUserGroup.
        UserGroup userGroup = userGroupRepository.findByGroupName(userInfo.getUserGroupName());
        user.changeUserGroup(userGroup);

        Map<String, Authority> map = authorityRepository.findAll2Map();
        // The user's authority list is replaced as a whole by the names in userInfo that exist in
        // the map.
        List<UserAuthority> userAuthorities = userInfo.resolveUserAuthority(map);
        user.changeUserAuthorities(userAuthorities);
    }

    /**
     * Applies only the keys present in the map, each value read through toString, so a key mapped
     * to null throws NullPointerException.
     */
    public void patchUser(Long userId, Map<String, Object> patch) {
        User user = userRepository.findById(userId).get();

        if (patch.containsKey("nickname")) {
            user.changeNickname(patch.get("nickname").toString());
        }

        if (patch.containsKey("activated")) {
            // Any value whose text is not "true" in some letter case deactivates the user.
            user.changeActivated(Boolean.parseBoolean(patch.get("activated").toString()));
        }

        if (patch.containsKey("userGroupId")) {
            // The value is parsed with Long.parseLong, so non-numeric text throws
            // NumberFormatException, and an unknown id makes get() throw.
            UserGroup userGroup = userGroupRepository.findById(Long.parseLong(patch.get("userGroupId").toString())).get();
            user.changeUserGroup(userGroup);
        }

        // true sets the authorities to exactly ROLE_ADMIN and ROLE_USER; false sets ROLE_USER
        // alone, dropping any other authority the user had.
        if (patch.containsKey("roleAdmin")) {
            if (Boolean.parseBoolean(patch.get("roleAdmin").toString())) {
                user.changeUserAuthorities(Arrays.asList(
                        UserAuthority.createUserAuthority(authorityRepository.findByAuthorityName("ROLE_ADMIN")),
                        UserAuthority.createUserAuthority(authorityRepository.findByAuthorityName("ROLE_USER"))
                ));
            } else {
                user.changeUserAuthorities(Arrays.asList(
                        UserAuthority.createUserAuthority(authorityRepository.findByAuthorityName("ROLE_USER"))
                ));
            }
        }
    }

    /**
     * Explicit save for a User instance supplied by the caller; JpaRepository.save persists a new
     * entity and merges one that already has an id.
     */
    public void updateUser(User user) {
        userRepository.save(user);
    }

    public void changePassword(String username, String newPassword) {
        // Uses the fetch-join query, so the user must have at least one authority; the plain
        // password is encoded before it is stored.
        User user = userRepository.findByusername(username).get();
        user.changePassword(passwordEncoder.encode(newPassword));
    }

}
