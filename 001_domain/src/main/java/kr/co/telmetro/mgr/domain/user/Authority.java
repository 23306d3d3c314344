/*
 * JPA entity holding one authority name with a database-generated id. It exposes only the name,
 * and its only constructor is protected and takes no arguments, so instances come from JPA loading
 * rows.
 */
package kr.co.telmetro.mgr.domain.user;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * 권한 (ROLE_ADMIN, ROLE_USER)
 */
@Entity
@NoArgsConstructor(access = AccessLevel.PROTECTED)
public class Authority {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "authority_id")
    private Long id;

    @Getter
    private String authorityName;
}
