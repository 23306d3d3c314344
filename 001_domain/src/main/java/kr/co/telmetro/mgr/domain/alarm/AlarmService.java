/*
 * Transactional service that clears alarms while keeping their history rows.
 */
package kr.co.telmetro.mgr.domain.alarm;

import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
@AllArgsConstructor
public class AlarmService {
	
	private final AlarmRepository alarmRepository;
	private final AlarmHistoryRepository alarmHistoryRepository;
	
	/**
	 * Marks each matching history row UPDATED with the comment, then deletes the Alarm rows. Ids
	 * that have no row are skipped by both steps.
	 */
	public void alarmClear(final List<Long> alarmIds, final String comment) {
		List<AlarmHistory> alarmHistories = alarmHistoryRepository.findByIdIn(alarmIds);
		for (AlarmHistory alarmHistory : alarmHistories) {
			alarmHistory.alarmClear(comment);
		}

		// Deletes all given ids in one batch statement instead of loading each entity first.
		alarmRepository.deleteAllByIdInBatch(alarmIds);
	}
}
