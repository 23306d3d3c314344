/*
 * Static helper that turns each UserAuthority link into a Spring Security authority named after
 * its Authority, keeping list order. It reads each lazy authority association along the way.
 */
package kr.co.telmetro.mgr.etos.security;

import java.util.List;
import java.util.stream.Collectors;

import kr.co.telmetro.mgr.domain.user.UserAuthority;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

public class SecurityUtil {

    private SecurityUtil() {
    }

    public static List<GrantedAuthority> resolveGrantedAuthorities(List<UserAuthority> userAuthorities) {
        return userAuthorities.stream()
            .map(userAuthority -> new SimpleGrantedAuthority(userAuthority.getAuthority().getAuthorityName()))
            .collect(Collectors.toList());
    }
}
