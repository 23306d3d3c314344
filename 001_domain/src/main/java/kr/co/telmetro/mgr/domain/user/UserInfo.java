/*
 * Mutable carrier of user details into UserService, built empty for binding or copied from a User
 * entity. Its authority names become UserAuthority objects by looking each one up in a
 * name-to-Authority map like the one AuthorityRepository.findAll2Map returns.
 */
package kr.co.telmetro.mgr.domain.user;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UserInfo {
    private Long id;
    private Long userGroupId;
    private String userGroupName;
    private String username;
    private String nickname;
    private String activated;
    private List<String> authorityNames = new ArrayList<>();
    private List<UserAuthority> userAuthorities = new ArrayList<>();

    /**
     * The user must have a group, otherwise getUserGroup().getId() throws NullPointerException;
     * activated is stored as the text "true" or "false".
     */
    public UserInfo(User user) {
        this.id = user.getId();
        this.userGroupId = user.getUserGroup().getId();
        this.userGroupName = user.getUserGroup().getGroupName();
        this.username = user.getUsername();
        this.nickname = user.getNickname();
        this.activated = String.valueOf(user.isActivated());
        this.authorityNames = user.resolveAuthoritiesName();
        this.userAuthorities = user.getUserAuthorities();
    }

    /**
     * Names absent from the map are skipped: names [ROLE_ADMIN, X] against a map holding only
     * ROLE_ADMIN give a one-element list, and a repeated name gives repeated entries.
     */
    public List<UserAuthority> resolveUserAuthority(Map<String, Authority> map) {
        List<UserAuthority> userAuthorities = new ArrayList<>();
        getAuthorityNames().forEach(authName -> {
            if (map.containsKey(authName)) {
                userAuthorities.add(UserAuthority.createUserAuthority(map.get(authName)));
            }
        });

        return userAuthorities;
    }

    public UserAuthority[] resolveUserAuthority2Array(Map<String, Authority> map) {
        List<UserAuthority> list = resolveUserAuthority(map);
        return list.toArray(new UserAuthority[list.size()]);
    }

    /**
     * parseBoolean returns true only for "true" in any letter case, so null or any other text
     * reads as inactive.
     */
    public boolean activated() {
        return Boolean.parseBoolean(this.activated);
    }

}
