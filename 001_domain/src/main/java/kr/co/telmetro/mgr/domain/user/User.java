/*
 * JPA user entity with credentials, a nickname, an activation flag, a lazily loaded group and its
 * authority links. createUser builds an activated user and passes the given authorities through
 * changeUserAuthorities. That method sets each link's owner before adding it, so both sides of the
 * UserAuthority relation agree. Cascade ALL with orphanRemoval makes the collection own its links:
 * links added are saved with the user, and links dropped from it are deleted on flush.
 */
package kr.co.telmetro.mgr.domain.user;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Entity
@Getter
@NoArgsConstructor(access = AccessLevel.PROTECTED)
public class User {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "user_id")
    private Long id;

    private String username;

    private String password;

    private String nickname;

    private boolean activated;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_group_id")
    private UserGroup userGroup;

    @OneToMany(mappedBy = "user", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<UserAuthority> userAuthorities = new ArrayList<>();

    public static User createUser(String username, String encodedPassword, String nickname, UserGroup userGroup,
            UserAuthority... userAuthorities) {
        User user = new User();
        user.username = username;
        user.password = encodedPassword;
        user.nickname = nickname;
        user.activated = true;
        user.userGroup = userGroup;
        // With no authorities passed, the varargs array is empty and the user starts with no
        // authority links.
        user.changeUserAuthorities(Arrays.asList(userAuthorities));
        return user;
    }

    public void changeNickname(String nickname) {
        this.nickname = nickname;
    }

    public void changeActivated(boolean activated) {
        this.activated = activated;
    }

    public void changeUserGroup(UserGroup userGroup) {
        this.userGroup = userGroup;
    }

    /**
     * 사용자 권한을 통째로 바꾼다.
     */
    public void changeUserAuthorities(List<UserAuthority> userAuthorities) {
        // The list is cleared in place rather than replaced, which keeps the collection instance
        // that orphan removal tracks. The argument must not be this user's own list, because
        // clearing would empty it before the loop runs.
        this.userAuthorities.clear();
        userAuthorities.forEach(userAuthority -> {
            userAuthority.assignUser(this);
            this.userAuthorities.add(userAuthority);
        });
    }

    public void changePassword(String encodedPassword) {
        this.password = encodedPassword;
    }

    /**
     * Each link's lazy Authority is read here, so this needs the links and authorities loaded or
     * an open persistence context.
     */
    public List<String> resolveAuthoritiesName() {
        return userAuthorities.stream()
                .map(userAuthority -> userAuthority.getAuthority().getAuthorityName())
                .collect(Collectors.toList());
    }
}
