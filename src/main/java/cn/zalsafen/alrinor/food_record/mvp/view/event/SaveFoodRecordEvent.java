/*
 * Empty marker event; FoodRecordListFragment reloads its record list when it receives one.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.event;

public class SaveFoodRecordEvent {
}
