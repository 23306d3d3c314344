/*
 * Extends Spring Security's User with a nickname. It is built either from raw values or from the
 * domain user, whose authorities SecurityUtil converts, and it adds helpers that format the
 * authorities and compute a token expiry.
 */
package kr.co.telmetro.mgr.etos.security.domain;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Collection;
import java.util.Date;
import java.util.stream.Collectors;

import kr.co.telmetro.mgr.etos.security.SecurityUtil;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.User;

public class CustomUserDetailUser extends User {

    //------------------------
    // Variables
    //------------------------
    private static final long serialVersionUID = -1675877794283649039L;

    private String nickName;

    //------------------------
    // Constructor
    //------------------------
    public CustomUserDetailUser (String username, String password, String nickName, Collection<? extends GrantedAuthority> authorities) {
        super(username, password, authorities);
        this.nickName = nickName;
    }

    /**
     * Delegates to the main constructor so the domain user's username, password, nickname and
     * converted authorities are all set in one place.
     */
    public CustomUserDetailUser(kr.co.telmetro.mgr.domain.user.User user) {
        this(
            user.getUsername(),
            user.getPassword(),
            user.getNickname(),
            SecurityUtil.resolveGrantedAuthorities(user.getUserAuthorities())
        );
    }

    //------------------------
    // Functions
    //------------------------
    public String getNickName() {
        return this.nickName;
    }

    /**
     * Joins the authority names with commas and no spaces, e.g. ROLE_A and ROLE_B give
     * ROLE_A,ROLE_B; no authorities give an empty string.
     */
    public String resolveAuthorities() {
        return super.getAuthorities().stream()
            .map(GrantedAuthority::getAuthority)
            .collect(Collectors.joining(","));
    }

    /**
     * Adds the validity in milliseconds to the current local time and converts through the system
     * zone, e.g. 3600000 gives a Date one hour ahead.
     */
    public Date resolveExpiredDate(final long tokenValidityInMilliseconds) {
        return Date.from(
            LocalDateTime
                .now()
                .plus(tokenValidityInMilliseconds, ChronoUnit.MILLIS)
                .atZone(ZoneId.systemDefault()).toInstant()
        );
    }


}
