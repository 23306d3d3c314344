/*
 * JPA join entity linking one User to one Authority, both loaded lazily. createUserAuthority sets
 * only the authority, so the user side stays null. It is filled in when User.changeUserAuthorities
 * calls the package-private assignUser, which means a link belongs to no user until it is handed
 * to a User.
 */
package kr.co.telmetro.mgr.domain.user;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Entity
@NoArgsConstructor(access = AccessLevel.PROTECTED)
public class UserAuthority {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "user_authority_id")
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_id")
    private User user;

    @Getter
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "authority_id")
    private Authority authority;

    public static UserAuthority createUserAuthority(Authority authority) {
        UserAuthority userAuthority = new UserAuthority();
        userAuthority.authority = authority;
        return userAuthority;
    }

    void assignUser(User user) {
        this.user = user;
    }
}
