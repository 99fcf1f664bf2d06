/*
 * Sample bank branches for the map pages (bdmap.html, bdmap_2.0.html), which search them by
 * distance in place of the map service's place search. Sample data, not real branch records:
 * bank, name, city, lat/lng (bd09ll), address, the bank's service number, whether it has an ATM.
 */
var BANK_BRANCHES = [
 {
  "bank": "工商银行",
  "name": "工商银行北京示例支行",
  "city": "北京",
  "lat": 39.9127,
  "lng": 116.4005,
  "address": "北京市东城区示例路8号",
  "phone": "95588",
  "atm": true
 },
 {
  "bank": "建设银行",
  "name": "建设银行北京示例支行",
  "city": "北京",
  "lat": 39.9027,
  "lng": 116.4025,
  "address": "北京市东城区示例路16号",
  "phone": "95533",
  "atm": true
 },
 {
  "bank": "中国银行",
  "name": "中国银行北京示例支行",
  "city": "北京",
  "lat": 39.9177,
  "lng": 116.3905,
  "address": "北京市东城区示例路24号",
  "phone": "95566",
  "atm": true
 },
 {
  "bank": "农业银行",
  "name": "农业银行北京示例支行",
  "city": "北京",
  "lat": 39.9057,
  "lng": 116.3875,
  "address": "北京市东城区示例路32号",
  "phone": "95599",
  "atm": true
 },
 {
  "bank": "招商银行",
  "name": "招商银行北京示例支行",
  "city": "北京",
  "lat": 39.9207,
  "lng": 116.4055,
  "address": "北京市东城区示例路40号",
  "phone": "95555",
  "atm": true
 },
 {
  "bank": "交通银行",
  "name": "交通银行北京示例支行",
  "city": "北京",
  "lat": 39.8977,
  "lng": 116.3935,
  "address": "北京市东城区示例路48号",
  "phone": "95559",
  "atm": true
 },
 {
  "bank": "工商银行",
  "name": "工商银行上海示例支行",
  "city": "上海",
  "lat": 31.2244,
  "lng": 121.4787,
  "address": "上海市黄浦区示例路8号",
  "phone": "95588",
  "atm": true
 },
 {
  "bank": "建设银行",
  "name": "建设银行上海示例支行",
  "city": "上海",
  "lat": 31.2394,
  "lng": 121.4667,
  "address": "上海市黄浦区示例路16号",
  "phone": "95533",
  "atm": true
 },
 {
  "bank": "中国银行",
  "name": "中国银行上海示例支行",
  "city": "上海",
  "lat": 31.2274,
  "lng": 121.4637,
  "address": "上海市黄浦区示例路24号",
  "phone": "95566",
  "atm": true
 },
 {
  "bank": "农业银行",
  "name": "农业银行上海示例支行",
  "city": "上海",
  "lat": 31.2424,
  "lng": 121.4817,
  "address": "上海市黄浦区示例路32号",
  "phone": "95599",
  "atm": true
 },
 {
  "bank": "招商银行",
  "name": "招商银行上海示例支行",
  "city": "上海",
  "lat": 31.2194,
  "lng": 121.4697,
  "address": "上海市黄浦区示例路40号",
  "phone": "95555",
  "atm": true
 },
 {
  "bank": "交通银行",
  "name": "交通银行上海示例支行",
  "city": "上海",
  "lat": 31.2344,
  "lng": 121.4767,
  "address": "上海市黄浦区示例路48号",
  "phone": "95559",
  "atm": true
 },
 {
  "bank": "工商银行",
  "name": "工商银行广州示例支行",
  "city": "广州",
  "lat": 23.1381,
  "lng": 113.2574,
  "address": "广州市越秀区示例路8号",
  "phone": "95588",
  "atm": true
 },
 {
  "bank": "建设银行",
  "name": "建设银行广州示例支行",
  "city": "广州",
  "lat": 23.1261,
  "lng": 113.2544,
  "address": "广州市越秀区示例路16号",
  "phone": "95533",
  "atm": true
 },
 {
  "bank": "中国银行",
  "name": "中国银行广州示例支行",
  "city": "广州",
  "lat": 23.1411,
  "lng": 113.2724,
  "address": "广州市越秀区示例路24号",
  "phone": "95566",
  "atm": true
 },
 {
  "bank": "农业银行",
  "name": "农业银行广州示例支行",
  "city": "广州",
  "lat": 23.1181,
  "lng": 113.2604,
  "address": "广州市越秀区示例路32号",
  "phone": "95599",
  "atm": true
 },
 {
  "bank": "招商银行",
  "name": "招商银行广州示例支行",
  "city": "广州",
  "lat": 23.1331,
  "lng": 113.2674,
  "address": "广州市越秀区示例路40号",
  "phone": "95555",
  "atm": true
 },
 {
  "bank": "交通银行",
  "name": "交通银行广州示例支行",
  "city": "广州",
  "lat": 23.1231,
  "lng": 113.2694,
  "address": "广州市越秀区示例路48号",
  "phone": "95559",
  "atm": true
 },
 {
  "bank": "工商银行",
  "name": "工商银行深圳示例支行",
  "city": "深圳",
  "lat": 22.5401,
  "lng": 114.0479,
  "address": "深圳市福田区示例路8号",
  "phone": "95588",
  "atm": true
 },
 {
  "bank": "建设银行",
  "name": "建设银行深圳示例支行",
  "city": "深圳",
  "lat": 22.5551,
  "lng": 114.0659,
  "address": "深圳市福田区示例路16号",
  "phone": "95533",
  "atm": true
 },
 {
  "bank": "中国银行",
  "name": "中国银行深圳示例支行",
  "city": "深圳",
  "lat": 22.5321,
  "lng": 114.0539,
  "address": "深圳市福田区示例路24号",
  "phone": "95566",
  "atm": true
 },
 {
  "bank": "农业银行",
  "name": "农业银行深圳示例支行",
  "city": "深圳",
  "lat": 22.5471,
  "lng": 114.0609,
  "address": "深圳市福田区示例路32号",
  "phone": "95599",
  "atm": true
 },
 {
  "bank": "招商银行",
  "name": "招商银行深圳示例支行",
  "city": "深圳",
  "lat": 22.5371,
  "lng": 114.0629,
  "address": "深圳市福田区示例路40号",
  "phone": "95555",
  "atm": true
 },
 {
  "bank": "交通银行",
  "name": "交通银行深圳示例支行",
  "city": "深圳",
  "lat": 22.5521,
  "lng": 114.0509,
  "address": "深圳市福田区示例路48号",
  "phone": "95559",
  "atm": true
 },
 {
  "bank": "工商银行",
  "name": "工商银行杭州示例支行",
  "city": "杭州",
  "lat": 30.2861,
  "lng": 120.1631,
  "address": "杭州市上城区示例路8号",
  "phone": "95588",
  "atm": true
 },
 {
  "bank": "建设银行",
  "name": "建设银行杭州示例支行",
  "city": "杭州",
  "lat": 30.2631,
  "lng": 120.1511,
  "address": "杭州市上城区示例路16号",
  "phone": "95533",
  "atm": true
 },
 {
  "bank": "中国银行",
  "name": "中国银行杭州示例支行",
  "city": "杭州",
  "lat": 30.2781,
  "lng": 120.1581,
  "address": "杭州市上城区示例路24号",
  "phone": "95566",
  "atm": true
 },
 {
  "bank": "农业银行",
  "name": "农业银行杭州示例支行",
  "city": "杭州",
  "lat": 30.2681,
  "lng": 120.1601,
  "address": "杭州市上城区示例路32号",
  "phone": "95599",
  "atm": true
 },
 {
  "bank": "招商银行",
  "name": "招商银行杭州示例支行",
  "city": "杭州",
  "lat": 30.2831,
  "lng": 120.1481,
  "address": "杭州市上城区示例路40号",
  "phone": "95555",
  "atm": true
 },
 {
  "bank": "交通银行",
  "name": "交通银行杭州示例支行",
  "city": "杭州",
  "lat": 30.2711,
  "lng": 120.1451,
  "address": "杭州市上城区示例路48号",
  "phone": "95559",
  "atm": true
 }
];
