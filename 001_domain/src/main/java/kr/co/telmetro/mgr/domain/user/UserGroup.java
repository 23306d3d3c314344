/*
 * JPA entity for a named user group with a database-generated id. The public constructor makes a
 * new group, changeGroupName renames it in place, and the protected no-argument constructor is
 * left for JPA.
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

@Entity
@Getter
@NoArgsConstructor(access = AccessLevel.PROTECTED)
public class UserGroup {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "user_group_id")
    private Long id;

    private String groupName;

    public UserGroup(String groupName) {
        this.groupName = groupName;
    }

    public void changeGroupName(String groupName) {
        this.groupName = groupName;
    }
}
