/*
 * Creates, renames and deletes user groups, and asks UserRepository how many users a group has
 * before deleting it. The class-level annotation runs every public method in one transaction, so
 * the rename in update is written through the managed entity on commit without a save call.
 */
package kr.co.telmetro.mgr.domain.user;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import lombok.AllArgsConstructor;

@Service
@Transactional
@AllArgsConstructor
public class UserGroupService {
    private final UserGroupRepository userGroupRepository;
    private final UserRepository userRepository;

    public Long save(UserGroup userGroup) {
        UserGroup save = userGroupRepository.save(userGroup);
        return save.getId();
    }

    public Long update(Long userGroupId, String groupName) {
        // get() throws NoSuchElementException when no group has this id.
        UserGroup userGroup = userGroupRepository.findById(userGroupId).get();
        userGroup.changeGroupName(groupName);
        return userGroupId;
    }

    public void delete(Long userGroupId) throws IllegalStateException {
        // Deleting is refused while any user still references the group, so users must be moved or
        // removed first.
        int userCount = userRepository.countByUserGroup_Id(userGroupId);
        if (userCount > 0) {
            throw new IllegalStateException("There is a registered user and cannot be deleted.");
        }

        userGroupRepository.deleteById(userGroupId);
    }

}
